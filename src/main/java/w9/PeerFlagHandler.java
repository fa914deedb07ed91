package w9;

import fa.HandshakeContext;

import ia.TypeFlags;

import k9.SessionState;

import ra.HandlerResult;
import ra.PeerHandler;

import ya.PeerType;

import z7.CursorUtils;

public final class PeerFlagHandler implements PeerHandler {
	public final SessionState session;

	public PeerFlagHandler(SessionState sessionState) {
		this.session = sessionState;
	}

	@Override
	public final void reset() {
	}

	/**
	 * Sets the session flag when the type equals FLAGGED. Nothing here clears it, and reset leaves
	 * it alone. Always returns null.
	 */
	@Override
	public final HandlerResult handle(PeerType peerType, HandshakeContext handshakeContext) {
		if (CursorUtils.areEqual(peerType, TypeFlags.FLAGGED)) {
			this.session.flagged = true;
		}
		return null;
	}
}
