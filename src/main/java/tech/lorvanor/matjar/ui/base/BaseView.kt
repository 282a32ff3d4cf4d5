/*
 * Marker interface with no members, so it only tags implementing types.
 */
package tech.lorvanor.matjar.ui.base

interface BaseView
