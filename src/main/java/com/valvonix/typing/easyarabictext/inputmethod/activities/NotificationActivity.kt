/*
 * Shows the most recently stored notification (title, body and image read from shared preferences)
 * and lets the user copy or share it. onCreate calls initialization, clickListeners and
 * showNativeAd in that order. Initialization fills the text views and starts a Glide load of the
 * image URL. When the bitmap arrives, it is displayed and written to a JPEG in the app's external
 * files directory, and that path goes into imagePath. shareTexts later attaches this file if it
 * exists. The back button and the system back key both use fromSplash to choose between opening
 * MainActivity and normal back navigation.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.FileProvider
import arabic.utils.keyboard.helper.isInternetAvailable
import arabic.utils.keyboard.helper.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityNotificationBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.copyText
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : BaseActivity() {
    /**
     * Assigned in initialization, which onCreate runs before the activity can stop, so onStop can
     * use it safely.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private val binding by lazy { ActivityNotificationBinding.inflate(layoutInflater) }
    private var imageBitmap: Bitmap? = null
    /**
     * Stays empty until saveImage succeeds; shareTexts treats an empty path as a text-only share.
     */
    private var imagePath = ""
    /**
     * Read from the launching intent; decides what both back paths do.
     */
    private var fromSplash = false
    private lateinit var notificationTitleText: String
    private lateinit var notificationBodyText: String
    private lateinit var notificationUrlImg: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this@NotificationActivity)
        setContentView(binding.root)
        initialization()
        clickListeners()
        showNativeAd()
    }

    private fun initialization() {

        binding.toolbarText.text = "Notification"
        sharedPreferences = getSharedPreferences(
            "shareprefrence", MODE_PRIVATE
        )
        // Defaults to false when the extra is absent, so normal back navigation applies.
        fromSplash = intent.getBooleanExtra("fromSplash", false)
        // The "" defaults make missing keys show as empty text, which feeds the empty-state check
        // below.
        notificationTitleText = sharedPreferences.getString("notificationTitle", "").toString()
        notificationBodyText = sharedPreferences.getString("notificationDetail", "").toString()
        notificationUrlImg = sharedPreferences.getString("notificationImage", "").toString()
        binding.notificationTitleTv.text = notificationTitleText
        binding.notificationBodyTv.text = notificationBodyText
        // The load runs in a separate coroutine so initialization continues without waiting. The
        // result comes back only through the Glide target in downloadImage.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(notificationUrlImg)

        }
        // Lets long titles or bodies scroll inside their own views.
        binding.notificationTitleTv.movementMethod = ScrollingMovementMethod()
        binding.notificationBodyTv.movementMethod = ScrollingMovementMethod()


        // The empty state shows only when both strings are empty. For example, title "" with body
        // "Hi" still shows the container, and an image-only notification shows the empty state.
        if (notificationTitleText.isEmpty() && notificationBodyText.isEmpty()) {
            binding.emptyNotificationIcon.visibility = View.VISIBLE
            binding.emptyNotificationText.visibility = View.VISIBLE
            binding.notificationContainer.visibility = View.GONE
        } else {
            binding.emptyNotificationIcon.visibility = View.GONE
            binding.emptyNotificationText.visibility = View.GONE
            binding.notificationContainer.visibility = View.VISIBLE
        }

    }

    //Click listeners
    private fun clickListeners() {
        binding.toolbarBack.setOnClickListener {
           // When opened from the splash screen, going back replaces this screen with
           // MainActivity instead of returning to the previous screen.
           if (fromSplash){
               startActivity(Intent(this@NotificationActivity,MainActivity::class.java))
               finish()
           }else{
               super.onBackPressed()
           }
        }
        binding.copyNotification.setOnClickListener {
            // Joins the trimmed title and body with " \n ", so "Hello" and "World" are copied as
            // "Hello \n World".
            copyText(this@NotificationActivity, (binding.notificationTitleTv.text.trim().toString() + " \n " + binding.notificationBodyTv.text.trim()))
        }
        binding.shareNotification.setOnClickListener {
            // Checks the trimmed view text, so whitespace-only content counts as empty. shareTexts
            // itself sends the untrimmed stored strings.
            if (binding.notificationTitleTv.text.trim().isEmpty() && binding.notificationBodyTv.text.trim().isEmpty()
            ) {
                showToast(this@NotificationActivity, "No data to share")

            } else {
                shareTexts()
            }

        }
    }

    private fun shareTexts() {
        try {
            //imagePath holds the downloaded notification image that is shared along with the text.
            val imageFileToShare = File(imagePath)
            // The authority must match a FileProvider declared for this app, and the file must lie
            // under one of its paths. With no saved image yet (a text-only notification) the text
            // is shared alone.
            val uri = if (imagePath.isEmpty()) null else FileProvider.getUriForFile(
                this@NotificationActivity,
                "com.google.firebase.provider",
                imageFileToShare
            )

            val shareIntent = Intent(Intent.ACTION_SEND)
            // A wildcard type covers both the text-only case and the case with an attached image.
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, notificationTitleText)
            shareIntent.putExtra(Intent.EXTRA_TEXT, notificationBodyText)
            if (uri != null) shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Any exception, such as getUriForFile rejecting a path outside the provider's
            // configured roots, is caught below and only printed.
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Downloading image from url
    private fun downloadImage(image: String) {
        // Loading into a CustomTarget instead of straight into the ImageView hands over the Bitmap
        // itself, which can then be shown and saved.
        Glide.with(this@NotificationActivity)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding.notificationIv.setImageBitmap(resource)
                    // saveImage returns "" when the directory cannot be used, so sharing stays
                    // text-only in that case.
                    imagePath = saveImage(resource)
                    imageBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // this is called when imageView is cleared on lifecycle call or for
                    // some other reason.
                    // if you are referencing the bitmap somewhere else too other than this imageView
                    // clear it here as you can no longer have the bitmap
                }
            })
    }

    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""

        val directory = File(getExternalFilesDir("").toString())
        // Only write the file when the directory exists or could be created
        if (directory.exists() || directory.mkdirs()) {
            // Create a name for the saved image
            val imageFileName = "JPEG_FILE_NAME.jpg"

            // The fixed file name means each saved image overwrites the previous one.
            val file = File(directory, imageFileName)

            // The path is recorded before writing, so it is still returned if compress or close
            // throws.
            savedImagePath = file.absolutePath
            try {
                val fos: OutputStream = FileOutputStream(file)
                // Quality 100 is the highest JPEG quality, giving the largest file.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return savedImagePath
    }

    override fun onStop() {
        super.onStop()
        // Each time the screen stops, "shownotification" is written as false. apply saves it
        // asynchronously.
        val editor = sharedPreferences.edit()
        editor.putBoolean("shownotification", false)
        editor.apply()
    }

    /**
     * Mirrors the toolbar back listener so both exits behave the same way.
     */
    override fun onBackPressed() {
        if (fromSplash){
            startActivity(Intent(this@NotificationActivity,MainActivity::class.java))
            finish()
        }else{
            super.onBackPressed()
        }
    }
    private fun showNativeAd(){
        // The native ad loads only when the device is online and the remote-config value equals 1.
        // Otherwise both the ad card and its shimmer are hidden.
        if (isInternetAvailable(this@NotificationActivity) && remoteViewModel.getRemoteConfig(this@NotificationActivity).admob_native_more_id.value == 1) {
            NativeAdsHelper(this@NotificationActivity).setNativeAd(
                binding.notificationNativeAd.adShimmerLayout,
                binding.notificationNativeAd.adFrameLayout,
                R.layout.large_native_ad,
                resources.getString(R.string.admob_native_more_id),
                binding.notificationNativeAd.adCardView
            )
        } else {
            binding.notificationNativeAd.adCardView.visibility = View.GONE
            binding.notificationNativeAd.adShimmerLayout.visibility = View.GONE
        }
    }
}
