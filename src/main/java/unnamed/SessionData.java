/*
 * Abstract, read-only model of a session record: top-level getters plus nested abstract types for
 * app info, an optional event with logs and execution details, identity pairs and file payloads.
 * Nested types reuse one another, so AppInfo and ExecutionFrame appear at several levels. The one
 * concrete operation, withSessionDetails, derives an edited value through the value builders.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class SessionData {
	/**
	 * Charset resolved once when the class loads and shared as a constant.
	 */
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Returns a new value built from this one; this one is not modified. Only when an event exists
	 * are its end time and crashed flag set, and the user as well if userId is non-null.
	 */
	public final SessionDataValue withSessionDetails(String userId, boolean crashed, long endedAt) {
		// The cast ties this method to SessionDataValue; any other subclass throws
		// ClassCastException here.
		SessionDataValue value = (SessionDataValue) this;
		SessionDataValue.Builder builder = new SessionDataValue.Builder(value);
		// Reads the event field directly rather than going through getEvent().
		SessionEvent eventDetails = value.event;
		if (eventDetails != null) {
			SessionEventValue.Builder eventBuilder = eventDetails.toBuilder();
			eventBuilder.endedAt = endedAt;
			eventBuilder.crashed = crashed;
			// A null userId leaves the event's existing user as it was.
			if (userId != null) {
				eventBuilder.user = new UserValue(userId);
			}
			// Only the event field is assigned on the builder here.
			builder.event = eventBuilder.build();
		}
		return builder.build();
	}

	public abstract AppInfo getAppInfo();

	public abstract String getBuildVersion();

	public abstract String getDisplayName();

	public abstract String getIdentifier();

	public abstract String getInstallId();

	public abstract SessionPayload getPayload();

	public abstract int getState();

	public abstract String getVersion();

	public abstract SessionEvent getEvent();

	/**
	 * Empty type; editing in this file goes through SessionDataValue.Builder instead.
	 */
	public abstract static class Builder {
	}

	public abstract static class AppInfo {
		/**
		 * Library entries as an ImmutableItemList of the nested LibraryInfo type.
		 */
		public abstract ImmutableItemList<LibraryInfo> getBuildIds();

		public abstract int getImportance();

		public abstract int getProcessId();

		public abstract String getProcessName();

		public abstract long getTotalMemory();

		public abstract int getReasonCode();

		public abstract long getUsedMemory();

		public abstract long getStartedAtMillis();

		public abstract String getTracePath();

		public abstract static class LibraryInfo {
			public abstract String getLibraryName();

			public abstract String getLibraryPath();

			public abstract String getLibraryVersion();

			public abstract static class Builder {
			}
		}

		public abstract static class Builder {
		}
	}

	public abstract static class SessionEvent {
		public abstract Application getApplication();

		/**
		 * Declared type is OsInfo, the class defined further down, not DeviceSpec.
		 */
		public abstract OsInfo getDevice();

		/**
		 * Boxed Long, so unlike the primitive getTimestamp its type admits null; unboxing without
		 * a check can throw NullPointerException.
		 */
		public abstract Long getTimestampBoxed();

		public abstract ImmutableItemList<EventLogs> getLogs();

		public abstract String getGeneratorType();

		public abstract int getType();

		public abstract String getGenerator();

		/**
		 * Declared type is DeviceSpec; code needing model, cores or manufacturer reads it through
		 * this getter.
		 */
		public abstract DeviceSpec getEventType();

		public abstract long getTimestamp();

		/**
		 * Declared type is GeneratorInfo, which carries only a generator name.
		 */
		public abstract GeneratorInfo getOs();

		public abstract boolean isCrashed();

		/**
		 * withSessionDetails relies on this to derive an edited event, whose build() result
		 * becomes the new event.
		 */
		public abstract SessionEventValue.Builder toBuilder();

		public abstract static class EventLogs {
			public abstract LogAppInfo getLogAppInfo();

			public abstract DeviceInfo getLogDevice();

			public abstract LogSignal getLogSignal();

			public abstract long getLogTimestamp();

			public abstract String getLogContent();

			public abstract static class Builder {
			}

			public abstract static class LogSignal {
				public abstract String getSignalContent();
			}

			public abstract static class DeviceInfo {
				public abstract Double getBatteryLevel();

				public abstract int getBatteryVelocity();

				public abstract long getDiskUsed();

				public abstract int getRamUsed();

				public abstract long getDiskTotal();

				public abstract boolean isCharging();

				public abstract static class Builder {
				}
			}

			public abstract static class LogAppInfo {
				public abstract Boolean getBackgroundFlag();

				/**
				 * This list and getExecutionContext share the top-level SessionIdentity element
				 * type.
				 */
				public abstract ImmutableItemList<SessionIdentity> getExecutionList();

				/**
				 * Returns the ExecutionBuilder type nested below, separate from the int
				 * getUiOrientationCode.
				 */
				public abstract ExecutionBuilder getUiOrientation();

				public abstract ImmutableItemList<SessionIdentity> getExecutionContext();

				public abstract int getUiOrientationCode();

				public abstract LogAppInfoValue.Builder toBuilder();

				public abstract static class Builder {
				}

				public abstract static class ExecutionBuilder {
					/**
					 * Reuses the top-level AppInfo type rather than a nested one.
					 */
					public abstract AppInfo getExecutionApp();

					public abstract ImmutableItemList<ExecutionThread> getExecutionThreads();

					public abstract ExecutionException getExecutionException();

					public abstract ExecutionSignal getExecutionSignal();

					public abstract ImmutableItemList<ExecutionFrames> getExecutionFrames();

					public abstract static class ExecutionThread {
						public abstract long getStart();

						public abstract String getName();

						public abstract long getSize();

						public abstract String getId();

						public abstract static class Builder {
						}
					}

					public abstract static class ExecutionSignal {
						public abstract long getAddress();

						public abstract String getCode();

						public abstract String getName();

						public abstract static class Builder {
						}
					}

					public abstract static class ExecutionException {
						/**
						 * Returns its own type, so exceptions can nest into a chain of the same
						 * shape.
						 */
						public abstract ExecutionException getCause();

						/**
						 * Frames use ExecutionFrames.ExecutionFrame, so this list and the one
						 * under ExecutionFrames hold the same frame type.
						 */
						public abstract ImmutableItemList<ExecutionFrames.ExecutionFrame> getFrames();

						public abstract int getDepth();

						public abstract String getReason();

						public abstract String getType();

						public abstract static class Builder {
						}
					}

					public abstract static class ExecutionFrames {
						public abstract ImmutableItemList<ExecutionFrame> getFrames();

						public abstract int getImportance();

						public abstract String getName();

						public abstract static class Builder {
						}

						public abstract static class ExecutionFrame {
							public abstract String getFile();

							public abstract int getImportance();

							public abstract long getOffset();

							public abstract long getAddress();

							public abstract String getSymbol();

							public abstract static class Builder {
							}
						}
					}
				}
			}
		}

		public abstract static class OsInfo {
			public abstract int getOsApiLevel();

			public abstract int getOsVersionCode();

			public abstract long getOsBuild();

			public abstract String getOsName();

			public abstract String getOsVersion();

			public abstract String getOsPlatform();

			public abstract long getOsTimestamp();

			public abstract int getOsRank();

			public abstract boolean isOsRooted();

			public abstract static class Builder {
			}
		}

		public abstract static class DeviceSpec {
			public abstract String getModel();

			public abstract int getCores();

			public abstract String getManufacturer();

			public abstract boolean isEmulator();

			public abstract static class Builder {
			}
		}

		public abstract static class Application {
			public abstract String getAppIdentifier();

			public abstract String getDisplayVersion();

			public abstract String getBuildVersion();

			public abstract String getPlatform();

			public abstract String getPlatformVersion();

			public abstract Handler getHandler();

			public abstract String getInstallId();

			public abstract static class Handler {
				public abstract void handle();
			}
		}

		public abstract static class GeneratorInfo {
			public abstract String getGeneratorName();
		}

		public abstract static class Builder {
		}
	}

	/**
	 * Pair of strings referenced by LogAppInfo's two identity lists.
	 */
	public abstract static class SessionIdentity {
		public abstract String getSessionGroup();

		public abstract String getSessionKey();
	}

	/**
	 * A filename plus a list of FilePayload entries, each giving raw bytes and a content type
	 * string.
	 */
	public abstract static class SessionPayload {
		public abstract ImmutableItemList<FilePayload> getFiles();

		public abstract String getFilename();

		public abstract static class FilePayload {
			public abstract byte[] getContents();

			public abstract String getContentType();
		}
	}
}
