/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.quavedex.baiping.user.page.address

class AddEditEvent
