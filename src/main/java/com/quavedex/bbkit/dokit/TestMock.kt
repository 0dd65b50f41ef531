package com.quavedex.bbkit.dokit

/**
 * 测试MOCK
 */
object TestMock : Env()
