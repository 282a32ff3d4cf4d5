/*
 * An empty singleton object with no members or configuration.
 */
package tech.lorvanor.matjar.helper

object PayPalConfig
