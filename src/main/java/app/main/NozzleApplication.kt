package app.main

import android.app.Application
import app.di.ServiceContainer

/** The application class: holds the service container. */
class NozzleApplication : Application() {
    lateinit var container: ServiceContainer

    override fun onCreate() {
        super.onCreate()
        container = ServiceContainer(this).apply { start() }
    }
}
