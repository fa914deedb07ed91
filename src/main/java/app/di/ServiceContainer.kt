package app.di

import android.content.Context

/**
 * The app's one service container, built by the application class. The database, repositories and
 * relay client join it with the data and relay layers.
 */
class ServiceContainer(val context: Context)
