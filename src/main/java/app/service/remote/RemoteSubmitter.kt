package app.service.remote

/** The account provider under the name the request submitter uses. */
typealias RemoteSubmitter = remote.RemoteSubmitter
