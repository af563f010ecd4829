/*
 * Runs the passenger launch screen through a LauncherDelegate that onCreate creates and every
 * lifecycle override reads. onCreate styles the status bar, sets up the launcher layout, may start
 * AppsFlyer tracking and starts a startup task. onResume repairs a detached or finished connector
 * and then continues the launch. onDestroy detaches the connector and marks the delegate inactive
 * only when the activity is finishing.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import b.f.a.d.m.b_2
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.internal.Preconditions
import com.lanviren.common.app.info.AppInfo
import com.lanviren.common.app.screen.launcher.LauncherView
import com.lanviren.platform.android.AppsFlyerTracker
import com.lanviren.platform.android.startup.StartupTask
import com.lanviren.taxi.android.StatusBars
import com.lanviren.taxi.android.application.AndroidChildManager
import com.lanviren.taxi.android.presentation.ActivityConnector
import com.lanviren.taxi.android.presentation.LauncherDelegate
import com.lanviren.taxi.android.presentation.SecurityProviderInstallListener
import com.lanviren.taxi.android.util.ActivityUtils
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity
import net.tirosa.passenger.R

class PassengerLauncherActivity<TActor : PassengerActor,
        TChildManager : PassengerChildManager,
        TCallback : LauncherView.Callback<*>> : PassengerBaseActivity<TActor, TChildManager, TCallback>(), LauncherView {
    private lateinit var launcherDelegate: LauncherDelegate<TActor, TChildManager, TCallback>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val delegate = launcherDelegate
        // A successful result for request 1024 continues the launch
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            delegate.continueLaunch()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate because this lateinit field throws if it is read before
        // assignment, and the later steps of this method and the other overrides read it without a
        // check.
        launcherDelegate = LauncherDelegate(this, LauncherSetup, R.layout.launcher)
        super.onCreate(savedInstanceState)
        val delegate = launcherDelegate
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val value = TypedValue()
            delegate.activity.theme.resolveAttribute(R.attr.launcher_status_bar_light_icons, value, true)
            // A non-zero resolved value passes true for light status bar icons, and zero passes
            // false.
            val lightIcons = value.data != 0
            StatusBars.setLightIcons(delegate.activity, lightIcons)
        }
        // Layout work is skipped when the activity is already finishing, but the tracking and
        // startup steps below still run.
        if (!delegate.activity.isFinishing) {
            val activity = delegate.activity
            val childManager = activity.connector.actor.childManager
            (childManager as AndroidChildManager).activity = activity
            ActivityUtils.setContentLayout(activity, delegate.layoutId)
            delegate.activity.findViewById<TextView>(R.id.launcher_text_version).text = AppInfo.instance.version
            val progressBar = delegate.activity.findViewById<ProgressBar>(R.id.progress_bar)
            // The layout may have no progress bar, and then no recoloring happens. Otherwise the
            // resolved launcher_progress_text_color value and the indeterminate drawable go
            // through DrawableCompat, and the result replaces the indeterminate drawable.
            if (progressBar != null) {
                val colorValue = TypedValue()
                delegate.activity.theme.resolveAttribute(R.attr.launcher_progress_text_color, colorValue, true)
                val color = colorValue.data
                val drawable = DrawableCompat.wrap(progressBar.indeterminateDrawable)
                DrawableCompat.setTint(drawable, color)
                progressBar.indeterminateDrawable = DrawableCompat.unwrap(drawable)
            }
        }

        val apiKey = delegate.activity.getString(R.string.appsflyer_api_key)
        val application = delegate.activity.application
        val applicationContext = delegate.activity.applicationContext
        // Tracking starts only when the key string read from resources is not empty.
        if (!TextUtils.isEmpty(apiKey)) {
            AppsFlyerTracker.enabled = true
            AppsFlyerLib.getInstance().init(apiKey, null, applicationContext)
            AppsFlyerLib.getInstance().start(application)
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            // The flag defaults to true, so "First launch" is logged on the first such onCreate
            // and the flag is then stored as false. "Launch session started" is logged on every
            // such onCreate.
            if (preferences.getBoolean("appsflyer_first_launch_storage_tag", true)) {
                AppsFlyerLib.getInstance().logEvent(applicationContext, "First launch", null)
                preferences.edit().putBoolean("appsflyer_first_launch_storage_tag", false).apply()
            }
            AppsFlyerLib.getInstance().logEvent(applicationContext, "Launch session started", null)
        }

        // Every onCreate starts a new thread for the startup task, so that task runs off the main
        // thread.
        Thread(StartupTask(delegate.activity.applicationContext)).start()
    }

    override fun onDestroy() {
        val delegate = launcherDelegate
        delegate.activity.connector.detach()
        // isFinishing is false when the activity is destroyed only to be recreated, as on a
        // configuration change, so the delegate stays active in that case.
        if (delegate.activity.isFinishing) {
            delegate.active = false
        }
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        val activity = launcherDelegate.activity
        val listener = SecurityProviderInstallListener(launcherDelegate)
        Preconditions.checkNotNull(activity, "Context must not be null")
        Preconditions.checkNotNull(listener, "Listener must not be null")
        Preconditions.checkMainThread("Must be called on the UI thread")
        // Runs on every post-resume, with a SecurityProviderInstallListener built from the
        // delegate.
        b_2(activity, listener).execute()
    }

    override fun onResume() {
        super.onResume()
        val delegate = launcherDelegate
        // Recovery runs only when the connector is detached or its active callback has finished,
        // and the activity is not finishing.
        if ((!delegate.activity.connector.isAttached() || delegate.activity.connector.activeCallback().isFinished()) &&
            !delegate.activity.isFinishing
        ) {
            val manager = delegate.activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val sdkInt = Build.VERSION.SDK_INT
            var inLockTaskMode = false
            // From M the lock task state is read, on L and L MR1 the older boolean is used, and
            // below L the mode is taken as off.
            if (sdkInt >= Build.VERSION_CODES.M) {
                if (manager.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE) {
                    inLockTaskMode = true
                }
            } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                inLockTaskMode = manager.isInLockTaskMode
            }
            val activity = delegate.activity
            if (inLockTaskMode) {
                // In lock task mode the activity is reattached to a fresh connector
                activity.connector.detach()
                val connector = delegate.activity.connector
                val session = connector.session
                // If a session remains after detach, the connector's callback and actor are
                // cleared and it is removed from the session's callbacks before it is replaced.
                if (session != null) {
                    connector.callback = null
                    connector.actor = null
                    session.callbacks().remove(connector)
                    connector.session = null
                }
                val restarted = delegate.activity
                delegate.activity.connector = ActivityConnector(restarted)
                restarted.connector.attach(restarted, null)
            } else {
                // Outside lock task mode nothing is repaired and only a warning is logged.
                activity.logger.warn("Unknown state of application. LauncherActivity is resumed but has no any active callback.")
            }
        }
        // Called on every resume, whether or not recovery ran.
        delegate.continueLaunch()
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        // A null intent is replaced with an empty Intent, so super never receives null.
        super.startActivityForResult(intent ?: Intent(), requestCode)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
