/*
 * Sealed base whose singleton subclasses, such as Dev and Product, name environments.
 */
package com.quavedex.bbkit.dokit

sealed class Env
