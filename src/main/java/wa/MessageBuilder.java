/*
 * One builder class serves two message types, chosen by kind, which is fixed at construction.
 * Values are gathered in firstValue, secondValue and the presence bits of bitField0. They are
 * filled by mergeFirst or mergeSecond, either from a parsed message or from another message, and
 * build copies them into a new ProtoRequest or ProtoResponse. Parsing goes through the message's
 * PARSER, and the result is merged back, so a builder can collect fields from several sources
 * before build.
 */
package wa;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.Builder;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;


public final class MessageBuilder extends GeneratedMessageLite.Builder {
	/**
	 * Bit 1 marks firstValue as set and bit 2 marks secondValue; no other bits are read.
	 */
	public int bitField0;
	public int firstValue;
	public int secondValue;
	// 0 builds a ProtoRequest, any other value a ProtoResponse
	public final int kind;

	/**
	 * ProtoRequest creates builders with 0 and ProtoResponse with 1, so builder and message type
	 * always match.
	 */
	public MessageBuilder(int i) {
		super();
		this.kind = i;
	}

	@Override
	public final GeneratedMessageLite getDefaultInstanceForType() {
		return this.kind == 0 ? ProtoRequest.DEFAULT_INSTANCE : ProtoResponse.DEFAULT_INSTANCE;
	}

	@Override
	public final boolean isInitialized() {
		// No required fields are checked, so build depends on the built message's own
		// isInitialized.
		return true;
	}

	@Override
	public final MessageLite build() {
		switch (this.kind) {
			case 0:
				ProtoRequest buildFirst = buildFirst();
				if (buildFirst.isInitialized()) {
					return buildFirst;
				}
				throw newUninitializedMessageException(buildFirst);
			default:
				ProtoResponse buildSecond = buildSecond();
				if (buildSecond.isInitialized()) {
					return buildSecond;
				}
				throw newUninitializedMessageException(buildSecond);
		}
	}

	@Override
	public final MessageBuilder clone() {
		// Copies state by building a message and merging it into a fresh builder of the same kind.
		// Merging copies only fields whose bits are set, so presence is preserved, and the unknown
		// fields are appended to the new builder's empty ones.
		switch (this.kind) {
			case 0:
				MessageBuilder messageBuilder = new MessageBuilder(0);
				messageBuilder.mergeFirst(buildFirst());
				return messageBuilder;
			default:
				MessageBuilder messageBuilder2 = new MessageBuilder(1);
				messageBuilder2.mergeSecond(buildSecond());
				return messageBuilder2;
		}
	}

	@Override
	public final MessageBuilder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// The whole message is parsed first and then merged, so fields already in the builder are
		// overwritten only by fields present in the input.
		switch (this.kind) {
			case 0:
				ProtoRequest protoRequest = null;
				try {
					ProtoRequest protoRequest2 = (ProtoRequest) ProtoRequest.PARSER.parse(codedInput, extensionRegistry);
					mergeFirst(protoRequest2);
					return this;
				} catch (InvalidProtocolBufferException e) {
					// keep the fields read before the failure
					protoRequest = (ProtoRequest) e.getUnfinishedMessage();
					throw e;
				} finally {
					// Runs in finally, so the partial fields are merged before the InvalidProtocolBufferException
					// leaves.
					if (protoRequest != null) {
						mergeFirst(protoRequest);
					}
				}
			default:
				ProtoResponse protoResponse = null;
				try {
					ProtoResponse protoResponse2 = (ProtoResponse) ProtoResponse.PARSER.parse(codedInput, extensionRegistry);
					mergeSecond(protoResponse2);
					return this;
				} catch (InvalidProtocolBufferException e) {
					// keep the fields read before the failure
					protoResponse = (ProtoResponse) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (protoResponse != null) {
						mergeSecond(protoResponse);
					}
				}
		}
	}

	@Override
	public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
		switch (this.kind) {
			case 0:
				mergeFirst((ProtoRequest) message);
				return this;
			default:
				mergeSecond((ProtoResponse) message);
				return this;
		}
	}

	/**
	 * Both values are always copied, but only set bits carry over. Example: bitField0 of 2 makes i
	 * start at 1, drop to 0 because bit 1 is clear, then become 2. The unset firstValue still goes
	 * across with whatever the builder holds, 0 by default. The message takes the builder's
	 * unknown fields in its constructor.
	 */
	public final ProtoRequest buildFirst() {
		ProtoRequest protoRequest = new ProtoRequest(this);
		int i = 1;
		if ((this.bitField0 & 1) != 1) {
			i = 0;
		}
		protoRequest.firstValue = this.firstValue;
		if ((this.bitField0 & 2) == 2) {
			i |= 2;
		}
		protoRequest.secondValue = this.secondValue;
		protoRequest.bitField0 = i;
		return protoRequest;
	}

	/**
	 * Mirrors buildFirst for ProtoResponse, with the same rule for values and bits.
	 */
	public final ProtoResponse buildSecond() {
		ProtoResponse protoResponse = new ProtoResponse(this);
		int i = 1;
		if ((this.bitField0 & 1) != 1) {
			i = 0;
		}
		protoResponse.firstValue = this.firstValue;
		if ((this.bitField0 & 2) == 2) {
			i |= 2;
		}
		protoResponse.secondValue = this.secondValue;
		protoResponse.bitField0 = i;
		return protoResponse;
	}

	/**
	 * The default instance is skipped by identity. Set fields overwrite, and unset ones leave
	 * builder values alone. Example: builder {first=5, bits=1} merged with {second=7, bits=2}
	 * gives first=5, second=7, bits=3. Unknown fields are appended, never replaced.
	 */
	public final void mergeFirst(ProtoRequest protoRequest) {
		if (protoRequest != ProtoRequest.DEFAULT_INSTANCE) {
			if ((protoRequest.bitField0 & 1) == 1) {
				this.firstValue = protoRequest.firstValue;
				this.bitField0 |= 1;
			}
			if ((protoRequest.bitField0 & 2) == 2) {
				this.secondValue = protoRequest.secondValue;
				this.bitField0 |= 2;
			}
			setUnknownFields(getUnknownFields().concat(protoRequest.unknownFields));
		}
	}

	/**
	 * The same merge rules as mergeFirst, applied to a ProtoResponse.
	 */
	public final void mergeSecond(ProtoResponse protoResponse) {
		if (protoResponse != ProtoResponse.DEFAULT_INSTANCE) {
			if ((protoResponse.bitField0 & 1) == 1) {
				this.firstValue = protoResponse.firstValue;
				this.bitField0 |= 1;
			}
			if ((protoResponse.bitField0 & 2) == 2) {
				this.secondValue = protoResponse.secondValue;
				this.bitField0 |= 2;
			}
			setUnknownFields(getUnknownFields().concat(protoResponse.unknownFields));
		}
	}
}
