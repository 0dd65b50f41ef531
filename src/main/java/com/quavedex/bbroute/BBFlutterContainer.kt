/*
 * Marker interface: BBRoute tracks activities implementing it as Flutter pages.
 */
package com.quavedex.bbroute

interface BBFlutterContainer
