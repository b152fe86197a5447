/*
 * Builds a settings screen and wires its switches and rows to stored preferences and outside apps.
 * onCreateView looks up each required child, throws naming the first one missing, and keeps the
 * found views in a SettingsBinding. onViewCreated needs that binding: it loads LockSettings into
 * prefs, restores two switches, then attaches change listeners that store them and one shared
 * click listener that dispatches by view id. isFingerprintSupported refreshes the
 * fingerprintManager field that the enrolment checks read right after it, so it must run before
 * each hasEnrolledFingerprints call. External actions call beforeExternalLaunch, then try a chain
 * of intents and swallow failures.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.language.ActivityLanguage;

public class SettingsFragment extends BaseFragment {

	/**
	 * Assigned in onViewCreated, so it is null before then; the switch listeners read it on every
	 * change.
	 */
	public LockSettings prefs;

	/**
	 * Filled by onCreateView; onViewCreated and handleClick dereference it, so both need a
	 * completed onCreateView.
	 */
	public SettingsBinding binding;
	/**
	 * Written only by isFingerprintSupported and null when the service is absent, so every
	 * enrolment check tests it for null first.
	 */
	public FingerprintManager fingerprintManager;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_settings, container, false);
		int id;
		// Each lookup stores its id before testing the result, so any break leaves id on the first
		// missing view for the throw below; only a full pass reaches the return.
		missingView:
		{
			id = R.id.accessTrackingItemView;
			ConstraintLayout accessTrackingItemView = (ConstraintLayout) AppUtils.findChildViewById(R.id.accessTrackingItemView, view);
			if (accessTrackingItemView == null) {
				break missingView;
			}
			id = R.id.btnFeedback;
			TextView btnFeedback = (TextView) AppUtils.findChildViewById(R.id.btnFeedback, view);
			if (btnFeedback == null) {
				break missingView;
			}
			id = R.id.btnLanguage;
			TextView btnLanguage = (TextView) AppUtils.findChildViewById(R.id.btnLanguage, view);
			if (btnLanguage == null) {
				break missingView;
			}
			id = R.id.btnMoreApp;
			TextView btnMoreApp = (TextView) AppUtils.findChildViewById(R.id.btnMoreApp, view);
			if (btnMoreApp == null) {
				break missingView;
			}
			id = R.id.btnPrivacy;
			TextView btnPrivacy = (TextView) AppUtils.findChildViewById(R.id.btnPrivacy, view);
			if (btnPrivacy == null) {
				break missingView;
			}
			id = R.id.btnRate;
			TextView btnRate = (TextView) AppUtils.findChildViewById(R.id.btnRate, view);
			if (btnRate == null) {
				break missingView;
			}
			id = R.id.btnShareApp;
			TextView btnShareApp = (TextView) AppUtils.findChildViewById(R.id.btnShareApp, view);
			if (btnShareApp == null) {
				break missingView;
			}
			id = R.id.cardPremium;
			CardView cardPremium = (CardView) AppUtils.findChildViewById(R.id.cardPremium, view);
			if (cardPremium == null) {
				break missingView;
			}
			id = R.id.content_access_tracking;
			// Some views are only checked for presence and are not kept in the binding.
			if ((TextView) AppUtils.findChildViewById(R.id.content_access_tracking, view) == null) {
				break missingView;
			}
			id = R.id.content_disguise;
			if ((TextView) AppUtils.findChildViewById(R.id.content_disguise, view) == null) {
				break missingView;
			}
			id = R.id.content_on_or_of;
			if ((TextView) AppUtils.findChildViewById(R.id.content_on_or_of, view) == null) {
				break missingView;
			}
			id = R.id.content_on_or_of_fingerprint;
			if ((TextView) AppUtils.findChildViewById(R.id.content_on_or_of_fingerprint, view) == null) {
				break missingView;
			}
			id = R.id.disguiseItemView;
			ConstraintLayout disguiseItemView = (ConstraintLayout) AppUtils.findChildViewById(R.id.disguiseItemView, view);
			if (disguiseItemView == null) {
				break missingView;
			}
			id = R.id.image_access_tracking;
			if ((ImageView) AppUtils.findChildViewById(R.id.image_access_tracking, view) == null) {
				break missingView;
			}
			id = R.id.image_disguise;
			if ((ImageView) AppUtils.findChildViewById(R.id.image_disguise, view) == null) {
				break missingView;
			}
			id = R.id.imageView12;
			if ((LottieAnimationView) AppUtils.findChildViewById(R.id.imageView12, view) == null) {
				break missingView;
			}
			id = R.id.imageView14;
			if ((ImageView) AppUtils.findChildViewById(R.id.imageView14, view) == null) {
				break missingView;
			}
			id = R.id.switch_on_or_off_app;
			Switch switchOnOrOffApp = (Switch) AppUtils.findChildViewById(R.id.switch_on_or_off_app, view);
			if (switchOnOrOffApp == null) {
				break missingView;
			}
			id = R.id.switch_on_or_off_fingerprint;
			Switch switchOnOrOffFingerprint = (Switch) AppUtils.findChildViewById(R.id.switch_on_or_off_fingerprint, view);
			if (switchOnOrOffFingerprint == null) {
				break missingView;
			}
			id = R.id.textView16;
			if ((TextView) AppUtils.findChildViewById(R.id.textView16, view) == null) {
				break missingView;
			}
			id = R.id.textView17;
			if ((TextView) AppUtils.findChildViewById(R.id.textView17, view) == null) {
				break missingView;
			}
			id = R.id.textView18;
			if ((TextView) AppUtils.findChildViewById(R.id.textView18, view) == null) {
				break missingView;
			}
			id = R.id.textView19;
			if ((TextView) AppUtils.findChildViewById(R.id.textView19, view) == null) {
				break missingView;
			}
			id = R.id.title_access_tracking;
			if ((TextView) AppUtils.findChildViewById(R.id.title_access_tracking, view) == null) {
				break missingView;
			}
			id = R.id.title_disguise;
			if ((TextView) AppUtils.findChildViewById(R.id.title_disguise, view) == null) {
				break missingView;
			}
			id = R.id.title_on_or_of;
			if ((TextView) AppUtils.findChildViewById(R.id.title_on_or_of, view) == null) {
				break missingView;
			}
			id = R.id.title_on_or_of_fingerprint;
			if ((TextView) AppUtils.findChildViewById(R.id.title_on_or_of_fingerprint, view) == null) {
				break missingView;
			}
			id = R.id.view_on_or_off_app;
			ConstraintLayout viewOnOrOffApp = (ConstraintLayout) AppUtils.findChildViewById(R.id.view_on_or_off_app, view);
			if (viewOnOrOffApp == null) {
				break missingView;
			}
			id = R.id.view_on_or_off_fingerprint;
			ConstraintLayout viewOnOrOffFingerprint = (ConstraintLayout) AppUtils.findChildViewById(R.id.view_on_or_off_fingerprint, view);
			if (viewOnOrOffFingerprint == null) {
				break missingView;
			}
			id = R.id.view_reset_pass;
			ConstraintLayout viewResetPass = (ConstraintLayout) AppUtils.findChildViewById(R.id.view_reset_pass, view);
			if (viewResetPass == null) {
				break missingView;
			}
			// The cast needs the layout root to be a LinearLayoutCompat; any other root type
			// throws ClassCastException.
			LinearLayoutCompat root = (LinearLayoutCompat) view;
			binding = new SettingsBinding(root, accessTrackingItemView, btnFeedback, btnLanguage, btnMoreApp,
					btnPrivacy, btnRate, btnShareApp, cardPremium, disguiseItemView, switchOnOrOffApp,
					switchOnOrOffFingerprint, viewOnOrOffApp, viewOnOrOffFingerprint, viewResetPass);
			return root;
		}
		// Reached only through a break; getResourceName turns the stored id into its
		// package:type/name form for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The premium card is hidden when AdFreeCheck reports ad-free and shown otherwise.
		binding.cardPremium.setVisibility(AdFreeCheck.isAdFree(context) ? View.GONE : View.VISIBLE);
		prefs = LockSettings.getInstance(context);
		// The app switch gets its state before its listener is attached below, so restoring it
		// does not write the preference back.
		boolean enableApp = prefs.getBoolean("KEY_ENABLE_APP");
		binding.switchOnOrOffApp.setChecked(enableApp);
		// The fingerprint switch is enabled only on API 23 and above when the hardware check
		// passes; with no enrolled finger it is turned off and KEY_FINGERPRINT is stored false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (isFingerprintSupported()) {
				binding.switchOnOrOffFingerprint.setEnabled(true);
				if (this.fingerprintManager != null && this.fingerprintManager.hasEnrolledFingerprints()) {
					binding.switchOnOrOffFingerprint.setChecked(enableApp);
				} else {
					binding.switchOnOrOffFingerprint.setChecked(false);
					prefs.putBoolean("KEY_FINGERPRINT", false);
				}
			} else {
				binding.switchOnOrOffFingerprint.setEnabled(false);
			}
		} else {
			binding.switchOnOrOffFingerprint.setEnabled(false);
		}

		// Attached after the restore, so only later user toggles and row clicks write
		// KEY_ENABLE_APP.
		binding.switchOnOrOffApp.setOnCheckedChangeListener((compoundButton, isChecked) -> {
			prefs.putBoolean("KEY_ENABLE_APP", isChecked);
		});

		// Read after the block above, so a false written there when no finger is enrolled is what
		// gets restored; setting it before the listener keeps the restore from being stored.
		binding.switchOnOrOffFingerprint.setChecked(prefs.getBoolean("KEY_FINGERPRINT"));
		binding.switchOnOrOffFingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// Turning the switch on is checked against the sensor here. Turning it off stores false.
			if (isChecked) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// Refreshes fingerprintManager before the enrolment check on the next line
					// reads it.
					if (isFingerprintSupported()) {
						if (this.fingerprintManager != null && this.fingerprintManager.hasEnrolledFingerprints()) {
							binding.switchOnOrOffFingerprint.setChecked(true);
							prefs.putBoolean("KEY_FINGERPRINT", true);
						} else {
							// Unchecking from inside the listener calls it again with isChecked
							// false, which only stores false, so this cannot loop.
							binding.switchOnOrOffFingerprint.setChecked(false);
							showNoFingerprintDialog();
						}
					} else {
						// This branch shows a toast and leaves KEY_FINGERPRINT as stored.
						binding.switchOnOrOffFingerprint.setChecked(true);
						AnalyticsLogger.showToast(R.string.title_not_support_fingerprint, context);
					}
				} else {
					binding.switchOnOrOffFingerprint.setChecked(true);
					AnalyticsLogger.showToast(R.string.title_not_support_fingerprint, context);
				}
			} else {
				prefs.putBoolean("KEY_FINGERPRINT", false);
			}
		});

		// One listener serves all twelve clickable views and dispatches on getId; an id matching
		// no branch does nothing.
		View.OnClickListener onClickListener = clickedView -> {
			if (clickedView.getId() == R.id.accessTrackingItemView) {
				runAction(new AccessTrackingAction(SettingsFragment.this));
			} else if (clickedView.getId() == R.id.disguiseItemView) {
				runAction(new DisguiseAction(SettingsFragment.this));
			} else if (clickedView.getId() == R.id.view_reset_pass) {
				runAction(new ResetPasswordAction(SettingsFragment.this));
			} else if (clickedView.getId() == R.id.cardPremium) {
				runAction(new PremiumAction(SettingsFragment.this));
			} else if (clickedView.getId() == R.id.view_on_or_off_app) {
				// Flipping the switch fires its change listener, which stores KEY_ENABLE_APP, so
				// row and switch share one write path.
				binding.switchOnOrOffApp.setChecked(!binding.switchOnOrOffApp.isChecked());
			} else if (clickedView.getId() == R.id.view_on_or_off_fingerprint) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (isFingerprintSupported()) {
						if (this.fingerprintManager != null && this.fingerprintManager.hasEnrolledFingerprints()) {
							// The toggle fires the switch listener, which checks the sensor again
							// before storing true.
							binding.switchOnOrOffFingerprint.setChecked(!binding.switchOnOrOffFingerprint.isChecked());
						} else {
							binding.switchOnOrOffFingerprint.setChecked(false);
							showNoFingerprintDialog();
						}
					} else {
						AnalyticsLogger.showToast(R.string.title_not_support_fingerprint, context);
					}
				} else {
					AnalyticsLogger.showToast(R.string.title_not_support_fingerprint, context);
				}
			} else if (clickedView.getId() == R.id.btnRate) {
				beforeExternalLaunch();
				// First tries a URI built from a LinkUtils prefix and the package name; if
				// startActivity throws, the same intent is retried with the store link, and a
				// second failure is silent.
				Intent intent = new Intent(LinkUtils.STRINGS[12]);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				try {
					intent.setData(Uri.parse(LinkUtils.STRINGS[18] + "com.lockapps.fingerprint.hidevideo.hidephoto.applocker"));
					context.startActivity(intent);
				} catch (Throwable e) {
					// Fall back to the store link
					try {
						intent.setData(Uri.parse(LinkUtils.getStoreLink("com.lockapps.fingerprint.hidevideo.hidephoto.applocker")));
						context.startActivity(intent);
					} catch (Throwable ignored) {
						// No app can open the store page
					}
				}
			} else if (clickedView.getId() == R.id.btnShareApp) {
				beforeExternalLaunch();
				try {
					// Sharing uses the running package name, while rate and feedback use a fixed
					// package string.
					String appLink = LinkUtils.getStoreLink(context.getPackageName());
					String chooserTitle = ShareUtils.STRINGS[18];
					Intent intent = new Intent(ShareUtils.STRINGS[6]);
					intent.setType(ShareUtils.STRINGS[2]);
					intent.putExtra(ShareUtils.STRINGS[5], appLink);
					// Wrapping in a chooser lets the user pick the target app; any throw here is
					// swallowed.
					context.startActivity(Intent.createChooser(intent, chooserTitle));
				} catch (Throwable ignored) {
					// No app can handle the share
				}
			} else if (clickedView.getId() == R.id.btnFeedback) {
				beforeExternalLaunch();
				String feedbackAddress = AppUtils.FEEDBACK_ADDRESS;
				String appLink = LinkUtils.getStoreLink("com.lockapps.fingerprint.hidevideo.hidephoto.applocker");
				// Three attempts in turn: an explicit component intent, then an intent with an
				// address array and typed data, then a URI that joins the address and link; a
				// toast appears only when all three throw.
				try {
					Intent intent = new Intent();
					intent.setClassName(ShareUtils.STRINGS[11], ShareUtils.STRINGS[4]);
					intent.setData(Uri.parse(feedbackAddress));
					intent.putExtra(ShareUtils.STRINGS[29], appLink);
					context.startActivity(intent);
				} catch (Throwable e) {
					try {
						Intent intent = new Intent(ShareUtils.STRINGS[21]);
						intent.putExtra(ShareUtils.STRINGS[33], new String[]{feedbackAddress});
						intent.setDataAndType(Uri.parse(feedbackAddress), ShareUtils.STRINGS[26]);
						intent.putExtra(ShareUtils.STRINGS[17], appLink);
						context.startActivity(intent);
					} catch (Throwable inner) {
						Intent intent = new Intent(ShareUtils.STRINGS[30]);
						intent.setData(Uri.parse(ShareUtils.STRINGS[23] + feedbackAddress + ShareUtils.STRINGS[9] + appLink));
						try {
							context.startActivity(intent);
						} catch (Throwable last) {
							Toast.makeText(context, ShareUtils.STRINGS[10], Toast.LENGTH_SHORT).show();
						}
					}
				}
			} else if (clickedView.getId() == R.id.btnPrivacy) {
				beforeExternalLaunch();
				LinkUtils.openUrl(context, AppUtils.PRIVACY_POLICY);
			} else if (clickedView.getId() == R.id.btnMoreApp) {
				beforeExternalLaunch();
				String moreApps = AppUtils.MORE_APPS;
				// An empty MORE_APPS does nothing; a value starting with one of three prefixes
				// opens through openUrl, and any other is appended to one prefix and then to a
				// fallback prefix.
				if (!TextUtils.isEmpty(moreApps)) {
					if (!StringUtils.startsWith(moreApps, LinkUtils.STRINGS[16])
							&& !StringUtils.startsWith(moreApps, LinkUtils.STRINGS[15])
							&& !StringUtils.startsWith(moreApps, LinkUtils.STRINGS[19])) {
						Intent intent = new Intent(LinkUtils.STRINGS[12]);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						try {
							intent.setData(Uri.parse(LinkUtils.STRINGS[11] + moreApps));
							context.startActivity(intent);
						} catch (Throwable e) {
							try {
								intent.setData(Uri.parse(LinkUtils.STRINGS[13] + moreApps));
								context.startActivity(intent);
							} catch (Throwable ignored) {
								// No app can open the developer page
							}
						}
					} else {
						LinkUtils.openUrl(context, moreApps);
					}
				}
			} else if (clickedView.getId() == R.id.btnLanguage) {
				// Opens the language screen with EXTRA_CHANGE_LANGUAGE set to true; unlike the
				// external links, this does not call beforeExternalLaunch.
				startActivity(new Intent(context, ActivityLanguage.class).putExtra("EXTRA_CHANGE_LANGUAGE", true));
			}
		};

		binding.viewOnOrOffApp.setOnClickListener(onClickListener);
		binding.cardPremium.setOnClickListener(onClickListener);
		binding.viewResetPass.setOnClickListener(onClickListener);
		binding.viewOnOrOffFingerprint.setOnClickListener(onClickListener);
		binding.disguiseItemView.setOnClickListener(onClickListener);
		binding.accessTrackingItemView.setOnClickListener(onClickListener);
		binding.btnLanguage.setOnClickListener(onClickListener);
		binding.btnRate.setOnClickListener(onClickListener);
		binding.btnShareApp.setOnClickListener(onClickListener);
		binding.btnFeedback.setOnClickListener(onClickListener);
		binding.btnPrivacy.setOnClickListener(onClickListener);
		binding.btnMoreApp.setOnClickListener(onClickListener);
	}

	/**
	 * Returns false below API 23; otherwise it stores the system service in fingerprintManager as
	 * a side effect and needs a non-null manager, detected hardware and FEATURE_FINGERPRINT.
	 */
	public final boolean isFingerprintSupported() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return false;
		}
		this.fingerprintManager = context.getSystemService(FingerprintManager.class);
		return this.fingerprintManager != null && this.fingerprintManager.isHardwareDetected() && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
	}

	public final void showNoFingerprintDialog() {
		// Callers uncheck the switch before showing this; the one button opens system Settings,
		// and dismissing does nothing.
		new AlertDialog.Builder(context)
				.setTitle(R.string.title_no_fingerprint)
				.setMessage(R.string.content_no_fingerprint)
				.setNegativeButton(getString(R.string.title_setting), (dialogInterface, which) -> {
					Intent intent = new Intent(Settings.ACTION_SETTINGS);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
				})
				.setOnDismissListener(dialog -> {
				}).show();
	}

	/** Runs a row's action. */
	public final void runAction(Runnable action) {
		// Runs the action at once on the caller's thread.
		action.run();
	}

	/** The user leaves for another app on purpose, so no app-open ad greets the return. */
	public final void beforeExternalLaunch() {
		// Called from the click listener before rate, share, feedback, privacy and more-apps
		// launches.
		androidx.appcompat.app.AppOpenAdActivity.setSkipNextAd(true);
	}

	/** Passes a click to the row of the same id in this page. */
	public static void handleClick(SettingsFragment fragment, View view) {
		// Finds the first view with the same id under this page's root; when none is found, or the
		// match is the clicked view itself, nothing happens, otherwise performClick sends it
		// through the shared listener.
		View row = fragment.binding.getRoot().findViewById(view.getId());
		if (row != null && row != view) {
			row.performClick();
		}
	}
}
