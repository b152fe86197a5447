/*
 * Describes one playable media item as an object of final fields, built through the nested
 * Builder. A caller sets fields on Builder and calls build. build checks the DRM settings, creates
 * PlaybackProperties only when a URI is set, picks the id and wraps the clipping, live and
 * metadata values. buildUpon runs the other way and copies an item back into a new Builder. The
 * nested configuration classes define equals and hashCode, and these combine into the item's own.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Value object for one media item: id, optional playback properties, live and clipping settings,
 * and metadata. playbackProperties is null when no URI was set.
 */
public final class PlayerMediaItem {
    /**
     * Never null in an item from build, which takes it from the builder, falls back to the URI
     * string or throws; hashCode relies on that.
     */
    public final String mediaId;
    /**
     * When this is null, the item carries no mime type, DRM, ads, stream keys, subtitles or tag.
     */
    public final PlaybackProperties playbackProperties;
    /**
     * Live, metadata and clipping are never null after build, so equals and hashCode dereference
     * them without checks.
     */
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final ClippingConfiguration clippingConfiguration;

    /**
     * Stores the five parts as given, without checks, and clipping comes second in the parameter
     * list though it is declared last.
     */
    public PlayerMediaItem(String mediaId, ClippingConfiguration clippingConfiguration, PlaybackProperties playbackProperties, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.playbackProperties = playbackProperties;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingConfiguration;
    }

    /**
     * Copies the fields back into a fresh Builder. keySetId is cloned, but the lists, map, tag and
     * metadata are the same objects as in this item.
     */
    public final Builder buildUpon() {
        Builder builder = new Builder();
        ClippingConfiguration clippingConfiguration = this.clippingConfiguration;
        long endPositionUs = clippingConfiguration.endPositionUs;
        // The builder has no field for the clip end and build always sets it to Long.MIN_VALUE, so
        // a round trip keeps the end only when it already held that value.
        builder.clipStartPositionUs = clippingConfiguration.startPositionUs;
        builder.clipRelativeToLiveWindow = clippingConfiguration.relativeToLiveWindow;
        builder.clipRelativeToDefaultPosition = clippingConfiguration.relativeToDefaultPosition;
        builder.clipStartsAtKeyFrame = clippingConfiguration.startsAtKeyFrame;
        // Copying the id means a rebuilt item keeps it even if the URI on the builder is changed
        // afterwards.
        builder.mediaId = this.mediaId;
        builder.mediaMetadata = this.mediaMetadata;
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        // Live values are copied one by one, unset markers included, so rebuilding yields the same
        // five numbers.
        builder.targetOffsetMs = liveConfiguration.targetOffsetMs;
        builder.minOffsetMs = liveConfiguration.minOffsetMs;
        builder.maxOffsetMs = liveConfiguration.maxOffsetMs;
        builder.minPlaybackSpeed = liveConfiguration.minPlaybackSpeed;
        builder.maxPlaybackSpeed = liveConfiguration.maxPlaybackSpeed;
        PlaybackProperties playbackProperties = this.playbackProperties;
        // Without playback properties, only id, metadata, live and clipping values transfer, so
        // building again also yields no playback properties.
        if (playbackProperties != null) {
            builder.customCacheKey = playbackProperties.customCacheKey;
            builder.mimeType = playbackProperties.mimeType;
            // Setting the URI makes build create PlaybackProperties again for the copy.
            builder.localUri = playbackProperties.uri;
            builder.streamKeys = playbackProperties.streamKeys;
            builder.subtitles = playbackProperties.subtitles;
            builder.tag = playbackProperties.tag;
            DrmConfiguration drmConfiguration = playbackProperties.drmConfiguration;
            // Without DRM, drmUuid stays null in the builder, so the next build creates no
            // DrmConfiguration.
            if (drmConfiguration != null) {
                builder.drmLicenseUri = drmConfiguration.licenseUri;
                builder.drmLicenseRequestHeaders = drmConfiguration.licenseRequestHeaders;
                builder.drmMultiSession = drmConfiguration.multiSession;
                builder.drmForceDefaultLicenseUri = drmConfiguration.forceDefaultLicenseUri;
                builder.drmPlayClearContentWithoutKey = drmConfiguration.playClearContentWithoutKey;
                builder.drmSessionForClearTypes = drmConfiguration.sessionForClearPeriods;
                builder.drmUuid = drmConfiguration.uuid;
                byte[] keySetId = drmConfiguration.keySetId;
                // Copied so that editing the builder's array cannot change this item's DRM
                // configuration.
                builder.drmKeySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
            }
            AdsConfiguration adsConfiguration = playbackProperties.adsConfiguration;
            // Without ads, adsAdTagUri stays null and adsId is not copied either, so the next
            // build creates no AdsConfiguration.
            if (adsConfiguration != null) {
                builder.adsAdTagUri = adsConfiguration.adTagUri;
                builder.adsId = adsConfiguration.adsId;
            }
        }
        return builder;
    }

    /**
     * A null string leaves the URI unset, so build() throws NullPointerException for lack of an
     * id. Otherwise the id defaults to the URI's string form.
     */
    public static PlayerMediaItem fromUri(String uri) {
        Builder builder = new Builder();
        // Uri.parse takes the string as given, and build then sets the id to the parsed URI's
        // toString.
        builder.localUri = uri == null ? null : Uri.parse(uri);
        return builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, which also covers parts whose own equals would
        // reject themselves, such as a NaN speed.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof PlayerMediaItem)) {
            return false;
        }
        PlayerMediaItem mediaItem = (PlayerMediaItem) obj;
        // All five parts must match. Clipping is compared with its own equals, because build()
        // never leaves it null.
        return !EmptyArrays.areEqual(this.mediaId, mediaItem.mediaId) || !this.clippingConfiguration.equals(mediaItem.clippingConfiguration) || !EmptyArrays.areEqual(this.playbackProperties, mediaItem.playbackProperties) || !EmptyArrays.areEqual(this.liveConfiguration, mediaItem.liveConfiguration) || !EmptyArrays.areEqual(this.mediaMetadata, mediaItem.mediaMetadata) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Only playbackProperties may be null here, since build() always sets id, live, clipping
        // and metadata. The parts combine with factor 31 in the order id, playback, live,
        // clipping, metadata.
        int hashCode = this.mediaId.hashCode() * 31;
        PlaybackProperties playbackProperties = this.playbackProperties;
        // Example: with no playback properties that part adds 0, so the hash is ((id*31*31 +
        // live)*31 + clipping)*31 + metadata.
        return ((((((hashCode + (playbackProperties != null ? playbackProperties.hashCode() : 0)) * 31) + this.liveConfiguration.hashCode()) * 31) + this.clippingConfiguration.hashCode()) * 31) + this.mediaMetadata.hashCode();
    }

    /**
     * Mutable collector for PlayerMediaItem fields; build() can be called more than once and reads the
     * current state each time.
     */
    public static final class Builder {
        public Uri localUri;
        /**
         * Passed through as set, because build does not derive a mime type from the URI.
         */
        public String mimeType;
        /**
         * Collections start empty rather than null, because PlaybackProperties and
         * DrmConfiguration call equals and hashCode on them without null checks.
         */
        public List<StreamKey> streamKeys = Collections.emptyList();
        public List<Subtitle> subtitles = Collections.emptyList();
        public String customCacheKey;
        /**
         * Any object, and its own equals and hashCode take part in the item's.
         */
        public Object tag;
        /**
         * build requires drmUuid whenever this is set, and DrmConfiguration allows it to stay null
         * only while drmForceDefaultLicenseUri is false.
         */
        public Uri drmLicenseUri;
        public Map<String, String> drmLicenseRequestHeaders = Collections.emptyMap();
        /**
         * Decides whether a DrmConfiguration exists at all, and the other drm fields are ignored
         * while it is null.
         */
        public UUID drmUuid;
        /**
         * Held here as the caller's own array, but DrmConfiguration copies it when build runs, so
         * edits made after build do not reach the item.
         */
        public byte[] drmKeySetId;
        public List<Integer> drmSessionForClearTypes = Collections.emptyList();
        public boolean drmMultiSession;
        public boolean drmForceDefaultLicenseUri;
        public boolean drmPlayClearContentWithoutKey;

        /**
         * Unset offsets start at Long.MIN_VALUE + 1 and unset speeds at -Float.MAX_VALUE. build()
         * passes these to LiveConfiguration unchanged.
         */
        public long minOffsetMs = C.TIME_UNSET;
        public long maxOffsetMs = C.TIME_UNSET;
        public long targetOffsetMs = C.TIME_UNSET;
        public float minPlaybackSpeed = C.RATE_UNSET;
        public float maxPlaybackSpeed = C.RATE_UNSET;

        public Uri adsAdTagUri;
        public Object adsId;

        /**
         * The clip flags default to false and the start to 0, which build turns into a
         * ClippingConfiguration of 0, Long.MIN_VALUE and three false flags.
         */
        public boolean clipRelativeToLiveWindow;
        public boolean clipRelativeToDefaultPosition;
        public boolean clipStartsAtKeyFrame;
        public long clipStartPositionUs;

        public String mediaId;
        /**
         * When set, it is shared by reference with every item built from this builder.
         */
        public MediaMetadata mediaMetadata;

        /**
         * Keeps an unmodifiable copy, so later edits to the caller's list do not leak in. Empty
         * input maps to the shared empty list, and a null list throws on isEmpty().
         */
        public final void setStreamKeys(List list) {
            // Example: a caller's list of two stream keys becomes a separate unmodifiable list of
            // the same two keys.
            this.streamKeys = !list.isEmpty() ? Collections.unmodifiableList(new ArrayList(list)) : Collections.emptyList();
        }

        /**
         * Steps run in this order: the license check, then the playback parts if a URI exists,
         * then the id check, then clipping, live and metadata. Example: a builder with only a URI
         * yields an id equal to the URI string, no DRM or ads, clipping of 0 and Long.MIN_VALUE
         * with false flags, unset live values and new metadata.
         */
        public final PlayerMediaItem build() {

            // A license URI is accepted only together with a UUID, and this is checked before
            // anything is built.
            Assertions.checkState(this.drmLicenseUri == null || this.drmUuid != null);

            // Stays null when no URI is set, and that null is how a built item shows the case.
            PlaybackProperties playbackProperties = null;
            // Playback, DRM and ads settings take effect only when a URI is set. Without one they
            // are dropped even if configured.
            if (this.localUri != null) {
                Uri uri = this.localUri;
                String mimeType = this.mimeType;
                UUID uuid;

                DrmConfiguration drmConfiguration;
                // DRM configuration is created only when a UUID is set. The license URI may still
                // be null.
                if ((uuid = this.drmUuid) != null) {
                    // Example: uuid set, drmForceDefaultLicenseUri true and no license URI passes
                    // the check above but then fails inside the DrmConfiguration constructor.
                    Uri licenseUri = this.drmLicenseUri;
                    Map<String, String> headers = this.drmLicenseRequestHeaders;
                    boolean multiSession = this.drmMultiSession;
                    boolean forceDefaultLicenseUri = this.drmForceDefaultLicenseUri;
                    boolean playClearContentWithoutKey = this.drmPlayClearContentWithoutKey;
                    List<Integer> sessionForClearTypes = this.drmSessionForClearTypes;
                    byte[] keySetId = this.drmKeySetId;
                    // The headers map and the clear-types list go in by reference, and only
                    // keySetId is copied there.
                    drmConfiguration = new DrmConfiguration(uuid, licenseUri, headers, multiSession, forceDefaultLicenseUri, playClearContentWithoutKey, sessionForClearTypes, keySetId);
                } else {
                    drmConfiguration = null;
                }

                AdsConfiguration adsConfiguration = null;
                Uri adTagUri = this.adsAdTagUri;
                // Ads configuration requires an ad tag URI; an adsId on its own is ignored.
                if (adTagUri != null) {
                    Object adsId = this.adsId;
                    adsConfiguration = new AdsConfiguration(adTagUri, adsId);
                }

                // The lists are passed by reference, so a list assigned directly to streamKeys or
                // subtitles stays shared between the builder and the item.
                List<StreamKey> streamKeys = this.streamKeys;
                String customCacheKey = this.customCacheKey;
                List<Subtitle> subtitles = this.subtitles;
                Object tag = this.tag;
                PlaybackProperties properties = new PlaybackProperties(uri, mimeType, drmConfiguration, adsConfiguration, streamKeys, customCacheKey, subtitles, tag);
                String mediaId = this.mediaId;
                // With no explicit id, the URI string becomes the id and is written back into the
                // builder, so later builds keep that id even if the URI changes.
                if (mediaId == null) {
                    mediaId = uri.toString();
                }
                this.mediaId = mediaId;
                playbackProperties = properties;
            }

            // Read again from the field, so either an id set on the builder or the one written
            // back above is used.
            String mediaId = this.mediaId;
            // With no URI there is no fallback, so a builder that lacks both id and URI throws
            // NullPointerException here.
            Objects.requireNonNull(mediaId);
            // The clip end is always Long.MIN_VALUE; only the start and the three flags come from
            // the builder.
            long endPositionUs = Long.MIN_VALUE;
            // The argument order is start, end, then the relative-to-live, relative-to-default and
            // key-frame flags.
            ClippingConfiguration clippingConfiguration = new ClippingConfiguration(this.clipStartPositionUs, endPositionUs, this.clipRelativeToLiveWindow, this.clipRelativeToDefaultPosition, this.clipStartsAtKeyFrame);
            long targetOffsetMs = this.targetOffsetMs;
            long minOffsetMs = this.minOffsetMs;
            long maxOffsetMs = this.maxOffsetMs;
            float minPlaybackSpeed = this.minPlaybackSpeed;
            // Offsets and speeds are taken as set, with no check that min stays below max or that
            // target lies between them.
            LiveConfiguration liveConfiguration = new LiveConfiguration(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, this.maxPlaybackSpeed);
            MediaMetadata mediaMetadata = this.mediaMetadata;
            // Metadata defaults to a fresh MediaMetadata, so a built item never holds null metadata.
            if (mediaMetadata == null) {
                mediaMetadata = new MediaMetadata();
            }
            return new PlayerMediaItem(mediaId, clippingConfiguration, playbackProperties, liveConfiguration, mediaMetadata);
        }
    }

    /**
     * Value type whose equality compares all five fields.
     */
    public static final class ClippingConfiguration {
        /**
         * Both positions are plain longs, and nothing here checks that the end follows the start.
         */
        public final long endPositionUs;
        public final boolean relativeToDefaultPosition;
        public final boolean relativeToLiveWindow;
        public final long startPositionUs;
        public final boolean startsAtKeyFrame;

        /**
         * Parameter order is start, end, then three booleans, so swapping two of the flags would
         * still compile.
         */
        public ClippingConfiguration(long startPositionUs, long endPositionUs, boolean relativeToLiveWindow, boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
            this.startPositionUs = startPositionUs;
            this.endPositionUs = endPositionUs;
            this.relativeToLiveWindow = relativeToLiveWindow;
            this.relativeToDefaultPosition = relativeToDefaultPosition;
            this.startsAtKeyFrame = startsAtKeyFrame;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClippingConfiguration)) {
                return false;
            }
            ClippingConfiguration other = (ClippingConfiguration) obj;
            // Compares every field by value, the same set that hashCode uses, so equal
            // configurations hash alike.
            return this.startPositionUs == other.startPositionUs && this.endPositionUs == other.endPositionUs && this.relativeToLiveWindow == other.relativeToLiveWindow && this.relativeToDefaultPosition == other.relativeToDefaultPosition && this.startsAtKeyFrame == other.startsAtKeyFrame;
        }

        @Override
        public final int hashCode() {
            long start = this.startPositionUs;
            long end = this.endPositionUs;
            // Longs fold as (int)(v ^ v >>> 32). Example: start 0, end Long.MIN_VALUE and all
            // flags false hash to Integer.MIN_VALUE.
            return (((((((((int) (start ^ (start >>> 32))) * 31) + ((int) (end ^ (end >>> 32)))) * 31) + (this.relativeToLiveWindow ? 1 : 0)) * 31) + (this.relativeToDefaultPosition ? 1 : 0)) * 31) + (this.startsAtKeyFrame ? 1 : 0);
        }
    }

    /**
     * Has no fields. PlaybackProperties hashes and compares its subtitles list element by element,
     * so hashing throws NullPointerException whenever that list holds a Subtitle; the Builder's
     * empty default list avoids this.
     */
    public static final class Subtitle {

        // Instances carry no fields; comparing or hashing them is not supported.
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Subtitle) {
                // throw null raises NullPointerException, and it is reached only for a distinct
                // Subtitle instance, because the same instance already returned true.
                throw null;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    /**
     * Holds three long offsets and two float speeds, stored as given, unset markers included.
     */
    public static final class LiveConfiguration {
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        /**
         * There are no range checks, so min may exceed max and target may lie outside them.
         */
        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveConfiguration)) {
                return false;
            }
            LiveConfiguration liveConfiguration = (LiveConfiguration) obj;
            // Speeds use ==, so a NaN speed makes a configuration equal only to the same instance.
            return this.targetOffsetMs == liveConfiguration.targetOffsetMs && this.minOffsetMs == liveConfiguration.minOffsetMs && this.maxOffsetMs == liveConfiguration.maxOffsetMs && this.minPlaybackSpeed == liveConfiguration.minPlaybackSpeed && this.maxPlaybackSpeed == liveConfiguration.maxPlaybackSpeed;
        }

        @Override
        public final int hashCode() {
            // Each long folds as (int)(v ^ v >>> 32). Example: a min speed of 1.0f adds
            // Float.floatToIntBits(1.0f), which is 1065353216, before the last multiply by 31.
            long target = this.targetOffsetMs;
            long minOffset = this.minOffsetMs;
            long maxOffset = this.maxOffsetMs;
            int maxSpeedHash = 0;
            // A speed equal to 0.0f adds 0. Because -0.0f == 0.0f, both zeros hash alike, in step
            // with equals.
            int partialHash = (((((((((int) (target ^ (target >>> 32))) * 31) + ((int) (minOffset ^ (minOffset >>> 32)))) * 31) + ((int) (maxOffset ^ (maxOffset >>> 32)))) * 31) + (this.minPlaybackSpeed != 0.0f ? Float.floatToIntBits(this.minPlaybackSpeed) : 0)) * 31);
            // The same zero rule as for minPlaybackSpeed, added last to a partial hash that
            // already ends with *31.
            if (this.maxPlaybackSpeed != 0.0f) {
                maxSpeedHash = Float.floatToIntBits(this.maxPlaybackSpeed);
            }
            return partialHash + maxSpeedHash;
        }
    }

    /**
     * Pairs an ad tag URI with an optional adsId, and equality needs both to match.
     */
    public static final class AdsConfiguration {
        public final Uri adTagUri;
        public final Object adsId;

        public AdsConfiguration(Uri adTagUri, Object adsId) {
            this.adTagUri = adTagUri;
            this.adsId = adsId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdsConfiguration)) {
                return false;
            }
            AdsConfiguration adsConfiguration = (AdsConfiguration) obj;
            // adTagUri is dereferenced directly, so it must be non-null; build() creates this
            // class only when it is.
            return this.adTagUri.equals(adsConfiguration.adTagUri) && EmptyArrays.areEqual(this.adsId, adsConfiguration.adsId);
        }

        @Override
        public final int hashCode() {
            // Example: with adsId null, the hash is just adTagUri.hashCode() * 31.
            int hashCode = this.adTagUri.hashCode() * 31;
            Object id = this.adsId;
            return hashCode + (id != null ? id.hashCode() : 0);
        }
    }

    /**
     * uri, streamKeys and subtitles are dereferenced in equals and hashCode, so none may be null.
     * build() always supplies a URI and starts the lists empty.
     */
    public static final class PlaybackProperties {
        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final AdsConfiguration adsConfiguration;
        public final List<StreamKey> streamKeys;
        public final String customCacheKey;
        public final List<Subtitle> subtitles;
        public final Object tag;

        /**
         * Takes lists and objects by reference and copies nothing, so the item shares them with
         * the builder that made it.
         */
        public PlaybackProperties(Uri uri, String mimeType, DrmConfiguration drmConfiguration, AdsConfiguration adsConfiguration, List<StreamKey> streamKeys, String customCacheKey, List<Subtitle> subtitles, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.adsConfiguration = adsConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitles = subtitles;
            this.tag = tag;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlaybackProperties)) {
                return false;
            }
            PlaybackProperties other = (PlaybackProperties) obj;
            // The lists use List.equals, so order matters: the same stream keys in another order
            // make the properties unequal.
            return this.uri.equals(other.uri) && EmptyArrays.areEqual(this.mimeType, other.mimeType) && EmptyArrays.areEqual(this.drmConfiguration, other.drmConfiguration) && EmptyArrays.areEqual(this.adsConfiguration, other.adsConfiguration) && this.streamKeys.equals(other.streamKeys) && EmptyArrays.areEqual(this.customCacheKey, other.customCacheKey) && this.subtitles.equals(other.subtitles) && EmptyArrays.areEqual(this.tag, other.tag);
        }

        @Override
        public final int hashCode() {
            // Combines the eight fields with factor 31 in declaration order, and each null
            // optional field adds 0.
            int hashCode = this.uri.hashCode() * 31;
            String type = this.mimeType;
            int adsHash = 0;
            int hashCode2 = (((hashCode + (type == null ? 0 : type.hashCode())) * 31) + (this.drmConfiguration == null ? 0 : this.drmConfiguration.hashCode())) * 31;
            if (this.adsConfiguration != null) {
                adsHash = this.adsConfiguration.hashCode();
            }
            int hashCode3 = ((((hashCode2 + adsHash) * 31) + this.streamKeys.hashCode()) * 31) + (this.customCacheKey == null ? 0 : this.customCacheKey.hashCode());
            int hashCode4 = ((hashCode3 * 31) + this.subtitles.hashCode()) * 31;
            Object tagValue = this.tag;
            return hashCode4 + (tagValue != null ? tagValue.hashCode() : 0);
        }

        public PlaybackProperties() {
            throw null;
        }
    }

    public static final class DrmConfiguration {
        /**
         * build supplies uuid only when it is non-null, and takes the headers map and clear-types
         * list from the Builder, where they start empty rather than null.
         */
        public final UUID uuid;
        public final Uri licenseUri;
        public final Map<String, String> licenseRequestHeaders;
        public final boolean multiSession;
        public final boolean forceDefaultLicenseUri;
        public final boolean playClearContentWithoutKey;
        public final List<Integer> sessionForClearPeriods;
        public final byte[] keySetId;

        /**
         * Headers and the clear-types list are kept by reference, so later changes to them show up
         * in this configuration.
         */
        public DrmConfiguration(UUID uuid, Uri licenseUri, Map<String, String> licenseRequestHeaders,
                                boolean multiSession, boolean forceDefaultLicenseUri, boolean playClearContentWithoutKey, List<Integer> sessionForClearPeriods, byte[] keySetId) {
            // forceDefaultLicenseUri needs a license URI, and the check runs before any field is
            // set.
            Assertions.checkArgument(!forceDefaultLicenseUri || licenseUri != null);
            this.uuid = uuid;
            this.licenseUri = licenseUri;
            this.licenseRequestHeaders = licenseRequestHeaders;
            this.multiSession = multiSession;
            this.forceDefaultLicenseUri = forceDefaultLicenseUri;
            this.playClearContentWithoutKey = playClearContentWithoutKey;
            this.sessionForClearPeriods = sessionForClearPeriods;
            // Copied on the way in, so later changes to the caller's array cannot alter this
            // configuration or its hash.
            this.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DrmConfiguration)) {
                return false;
            }
            DrmConfiguration drmConfiguration = (DrmConfiguration) obj;
            // keySetId is compared by content; a null id matches only null. uuid and the headers
            // map must be non-null.
            return this.uuid.equals(drmConfiguration.uuid) && EmptyArrays.areEqual(this.licenseUri, drmConfiguration.licenseUri) && EmptyArrays.areEqual(this.licenseRequestHeaders, drmConfiguration.licenseRequestHeaders) && this.multiSession == drmConfiguration.multiSession && this.forceDefaultLicenseUri == drmConfiguration.forceDefaultLicenseUri && this.playClearContentWithoutKey == drmConfiguration.playClearContentWithoutKey && this.sessionForClearPeriods.equals(drmConfiguration.sessionForClearPeriods) && Arrays.equals(this.keySetId, drmConfiguration.keySetId);
        }

        @Override
        public final int hashCode() {
            // Example: a null keySetId adds Arrays.hashCode(null), which is 0, in step with the
            // content-based Arrays.equals used in equals.
            int hashCode = this.uuid.hashCode() * 31;
            Uri uri = this.licenseUri;
            return ((((((((((((hashCode + (uri != null ? uri.hashCode() : 0)) * 31) + this.licenseRequestHeaders.hashCode()) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.forceDefaultLicenseUri ? 1 : 0)) * 31) + (this.playClearContentWithoutKey ? 1 : 0)) * 31) + this.sessionForClearPeriods.hashCode()) * 31) + Arrays.hashCode(this.keySetId);
        }

        public DrmConfiguration() {
            throw null;
        }
    }
}
