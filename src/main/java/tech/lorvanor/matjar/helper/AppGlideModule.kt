/*
 * Registers the app's Glide module, exposing the GlideApp API.
 */
package tech.lorvanor.matjar.helper

@com.bumptech.glide.annotation.GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
