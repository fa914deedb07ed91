package app.callbacks

/** The captured object of DispatchLambda's case 11, which sets [invoked] when that case runs. */
class InvokedFlag {
    @JvmField var invoked = false
}
