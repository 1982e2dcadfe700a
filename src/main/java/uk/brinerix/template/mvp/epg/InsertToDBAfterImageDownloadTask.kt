/*
 * Fetches a programme's image and then sets a reminder alarm that carries it. execute sends one
 * dummy item through RxJava on the main thread to start a Picasso load. When the bitmap arrives,
 * or the launcher icon is used because the load failed, it is put into the given intent. That
 * intent is wrapped in a broadcast PendingIntent keyed by reminderId and set as an exact wake-up
 * alarm at startTime. The reminder is then recorded through the shared BasePresenter. Each Picasso
 * target is kept in the companion set until one of its callbacks runs.
 */
package uk.brinerix.template.mvp.epg

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import se.melravel.tvepg.app.EPGManager
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.widgets.utils.ImageUtils

class InsertToDBAfterImageDownloadTask(private val context: Context?, private val intent: Intent) {

    /**
     * Looked up on each access. It is null when context is null, and then no alarm is set but the
     * reminder is still recorded.
     */
    private val alarmMgr: AlarmManager? get() = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    /**
     * Resolved on the first image callback, not when the task is built.
     */
    private val presenter : BasePresenter by lazy {
        BasePresenter.getInstance()
    }

    private companion object {
        // Picasso holds targets weakly, so each pending target is kept here until its callback runs.
        private val pendingTargets = mutableSetOf<Target>()
    }

    /**
     * The emitted string is ignored. It only moves the work to the main thread, where Picasso's
     * into() has to be called.
     */
    fun execute(imageUrl: String, reminderId: Long, id: Int, channelId: Int, title: String, description: String, startTime: Long) {
        getImageObserver(imageUrl, reminderId, id, channelId, title, description, startTime).let {
            Observable.just("loadImage")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it)
        }
    }

    private fun getImageObserver(imageUrl: String, reminderId: Long, id: Int, channelId: Int, title: String, description: String, startTime: Long): Observer<String> {
        return object : Observer<String> {
            override fun onNext(values: String?) {
                loadImage(imageUrl, reminderId, id, channelId, title, description, startTime)
            }

            override fun onCompleted() {
            }

            /**
             * A failure here is only printed; no image is loaded and no alarm or reminder is
             * created.
             */
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun loadImage(imageUrl: String, reminderId: Long, id: Int, channelId: Int, title: String, description: String, startTime: Long) {
        Picasso.get()
            .load(ImageUtils.ImageResizeProperties(imageUrl, ImageUtils.ImageResizeProperties.getScreenSizeImageResizeProperties()).getResizeUrl())
            // The bitmap rides in the alarm's intent as the notification's large icon, so it is
            // scaled to that icon's size to stay within the binder's transaction limit.
            .resizeDimen(android.R.dimen.notification_large_icon_width, android.R.dimen.notification_large_icon_height)
            .centerInside()
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
                    // Removed first, so the set keeps each target only until its single callback.
                    pendingTargets.remove(this)
                    intent.apply {
                        putExtra("bitmap", bitmap)
                        // The request code is reminderId cut to an Int. With FLAG_UPDATE_CURRENT,
                        // scheduling reminder 5 again reuses the same PendingIntent with the new
                        // extras, and the alarm is replaced rather than added.
                        val pendingIntent = PendingIntent.getBroadcast(context, reminderId.toInt(), this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // RTC_WAKEUP makes startTime a wall-clock time in milliseconds. The alarm
                        // fires exactly, even while the device is idle.
                        alarmMgr?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent)
                    }
                    presenter.addReminder(ReminderNotification(reminderId, id, channelId, title, description, bitmap, startTime, true))
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    pendingTargets.remove(this)
                    // Falls back to the app's launcher icon, decoded through EPGManager's context,
                    // so a failed load still schedules the same alarm and reminder.
                    val bitmap = BitmapFactory.decodeResource(EPGManager.AppContext.resources, R.mipmap.ic_launcher)
                    intent.apply {
                        putExtra("bitmap", bitmap)
                        val pendingIntent = PendingIntent.getBroadcast(context, reminderId.toInt(), this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        alarmMgr?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent)
                    }
                    presenter.addReminder(ReminderNotification(reminderId, id, channelId, title, description, bitmap, startTime, true))
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            }.also { pendingTargets.add(it) })
    }
}
