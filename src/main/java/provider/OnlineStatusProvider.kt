package provider

/** Source of relay online statuses (the relay editor holds it; OnlineStatusTracker is the one there is). */
interface OnlineStatusProvider
