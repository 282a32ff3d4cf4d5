/*
 * Extension properties on Activity give named access to six views of activity_main. Nothing is
 * cached, so every read searches the activity's current view tree again. The views are found only
 * after setContentView has installed that layout. Each property's declared type fixes the type
 * findViewById returns.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

import tech.lorvanor.matjar.R

/**
 * The views of activity_main that MainActivity reaches, each looked up by id on every access.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.content: CoordinatorLayout get() = findViewById(R.id.content)
val Activity.app_bar: AppBarLayout get() = findViewById(R.id.app_bar)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.navView: NavigationView get() = findViewById(R.id.navView)
val Activity.bottomNav: BottomNavigationView get() = findViewById(R.id.bottomNav)
