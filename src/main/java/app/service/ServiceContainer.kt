package app.service

/** The service container under the name its Kotlin callers use. */
typealias ServiceContainer = app.di.ServiceContainer
