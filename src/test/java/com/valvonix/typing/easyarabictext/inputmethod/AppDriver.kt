/*
 * Reads the command file line by line and hands each line to step. settle then runs the main
 * looper until nothing changes, and printScreen prints the screen. The driver keeps its own back
 * stack of ActivityControllers. push adds to it, and follow turns each intent the app starts into
 * a push, a pending speech request or a line in outside. follow also removes finishing activities
 * and empties the stack after finishAffinity. printScreen reads that stack, the latest showing
 * dialog, toasts, spoken text and the clipboard. A failing step is reported and the run goes on
 * with the next line.
 */
package com.valvonix.typing.easyarabictext.inputmethod

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valvonix.typing.easyarabictext.inputmethod.activities.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start command's host: runs the app under Robolectric the way a user does. It boots the
 * application from the manifest, starts the stand-in servers of stubs/ and points the app's
 * settings at them, launches the launcher activity and carries out the command file named by
 * -Dcommands=FILE, printing the screen after each step. Commands (one a line, # for comments):
 *   start [fromKeyboard-value]   launch SplashScreenActivity (optionally with extra "fromKeyboard")
 *   click ID | item RECYCLER POS [ID] | tab N | spinner ID POS | type ID TEXT | search ID | menu ID
 *   rate ID STARS | back | speak TEXT | push TITLE|BODY|IMAGE | keyboard off|enabled|selected | online | offline
 *   wait [SECONDS] | print
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppDriver.TaskShadow::class])
class AppDriver {
    /**
     * A getter, so each use asks Robolectric for the application it is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the activities the driver treats as open, bottom first; the last one is the
     * screen that commands act on and printScreen shows.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Descriptions of intents aimed outside the app; printScreen prints them once and then clears
     * the list.
     */
    private val outside = ArrayList<String>()
    /**
     * The activity and intent of the last speech-recognition request, kept until a speak command
     * answers it; a newer request replaces one that was not answered.
     */
    private var speech: Pair<Activity, Intent>? = null
    /**
     * The toast text printed last, so the same toast is not printed again after every later step.
     */
    private var lastToast: CharSequence? = null
    /**
     * The text-to-speech engine already told it is ready, compared by identity so the newest
     * engine gets onInit only once.
     */
    private var readyEngine: Any? = null

    @Test
    fun run() {
        // The servers must be running before the app calls them; the value is lazy, so calling
        // this again does nothing more.
        TestHost.standInServers()
        val file = System.getProperty("commands") ?: error("name the command file: -Dcommands=FILE")
        // Lines are trimmed first, so blank lines and indented comments are skipped as well.
        for (line in File(file).readLines().map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            println("\n> $line")
            try {
                // settle runs after every step, even print, so work queued by earlier steps
                // finishes before the screen is printed.
                step(line)
                settle()
            } catch (e: Throwable) {
                // Points at the first frame in the app's package or in the keyboard's arabic
                // package, which usually tells more than the frame where the throw happened.
                val at = e.stackTrace.firstOrNull { it.className.startsWith(app.packageName) || it.className.startsWith("arabic.") }
                println("  ! ${e.javaClass.simpleName}: ${e.message}${at?.let { " (at $it)" } ?: ""}")
            }
            // Runs after a failed step as well, so the output shows the state the failure left
            // behind.
            printScreen()
        }
    }

    /**
     * Throws NoSuchElementException when the stack is empty, e.g. after the app closed; run
     * reports that and goes on.
     */
    private val top: Activity get() = stack.last().get()

    private fun step(line: String) {
        // limit = 2 keeps the whole rest of the line in rest. For "type query good morning" the
        // command is "type" and rest is "query good morning"; the type command takes the text
        // after its id word, which gives "good morning".
        val words = line.split(Regex("\\s+"), limit = 2)
        val rest = words.getOrElse(1) { "" }
        // With no arguments rest is "", and the split yields [""], so args[0] exists but is empty
        // and id() fails with "no view id".
        val args = rest.split(Regex("\\s+"))
        when (words[0]) {
            "start" -> {
                // a device that has been up for a while, as the 2-second tap guard expects
                ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
                val intent = Intent(app, SplashScreenActivity::class.java)
                // Without an argument the intent carries no fromKeyboard extra at all.
                if (rest.isNotEmpty()) intent.putExtra("fromKeyboard", rest)
                push(intent)
            }
            "click" -> view(args[0]).performClick()
            "item" -> {
                // Scrolling and settling first lets the RecyclerView lay out and bind the row;
                // findViewHolderForAdapterPosition returns null for a row that is not laid out.
                val recycler = view(args[0]) as RecyclerView
                recycler.scrollToPosition(args[1].toInt())
                settle()
                val holder = recycler.findViewHolderForAdapterPosition(args[1].toInt())
                    ?: error("no item ${args[1]} shown in ${args[0]}")
                // A third word picks a view inside the row, e.g. "item favoriteRV 0 favorite";
                // without it the whole row gets the click.
                val target = if (args.size > 2) holder.itemView.findViewById<View>(id(args[2])) else holder.itemView
                target.performClick()
            }
            "tab" -> {
                // Takes the first TabLayout that is shown, searching the open dialog and then the
                // activity, depth first.
                val tabs = find(roots()) { it is TabLayout && it.isShown } as TabLayout
                tabs.getTabAt(args[0].toInt())!!.select()
            }
            "spinner" -> (view(args[0]) as Spinner).setSelection(args[1].toInt())
            "rate" -> (view(args[0]) as RatingBar).rating = args[1].toFloat()
            "type" -> (view(args[0]) as EditText).setText(rest.substringAfter(args[0]).trim())
            "search" -> (view(args[0]) as TextView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            "menu" -> shadowOf(top).clickMenuItem(id(args[0]))
            "back" -> top.onBackPressed()
            "speak" -> {
                // Answers the pending request with the rest of the line as the only recognized
                // text, delivered as an activity result to the activity that asked.
                val (activity, request) = speech ?: error("no speech request is pending")
                speech = null
                val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(rest))
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
            }
            "push" -> {
                // Padding with three empty strings lets "push Hi" give title "Hi" and an empty
                // body and image; pieces after the third are dropped.
                val (title, body, image) = (rest.split("|").map { it.trim() } + listOf("", "", "")).take(3)
                // Sent as the push-message broadcast limited to this package, so only this app's
                // receivers for that action get it.
                val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
                    .putExtra("title", title).putExtra("body", body)
                if (image.isNotEmpty()) intent.putExtra("image", image)
                app.sendBroadcast(intent)
            }
            "keyboard" -> {
                // "off" clears both settings, "selected" enables and selects the keyboard, and any
                // other word only enables it.
                TestHost.keyboard(enabled = args[0] != "off", selected = args[0] == "selected")
                // Sent as the system would after a settings change, so screens listening for
                // input-method changes update.
                app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
            }
            "offline" -> TestHost.offline()
            "online" -> TestHost.online()
            "wait" -> {
                // Without a number, or with one that does not parse, it waits one second; 0.5
                // becomes 500 ms of looper time.
                val seconds = rest.toDoubleOrNull() ?: 1.0
                // Moves the main looper's clock forward and runs the tasks that fall due;
                // background threads get no extra time here.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))
            }
            "print" -> {}
            else -> error("unknown command ${words[0]}")
        }
    }

    /** Starts an activity of this app on top of the stack. */
    private fun push(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The old top is paused and stopped before the new activity is set up, the order a device
        // uses.
        if (stack.isNotEmpty()) stack.last().pause().stop()
        // With FLAG_ACTIVITY_CLEAR_TASK every older activity, including the one just stopped, is
        // destroyed, so the new one is alone on the stack.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.destroy() }
            stack.clear()
        }
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Lets the main looper and the background threads (database, network) finish, and follows
     * the activities the app starts or finishes. */
    private fun settle() {
        // Ends after 8 quiet rounds in a row, or after 400 rounds at most, so a screen that keeps
        // posting work cannot hang the run.
        var quiet = 0
        var rounds = 0
        while (quiet < 8 && rounds++ < 400) {
            val looper = shadowOf(Looper.getMainLooper())
            // Checked before idling, so a round that ran queued tasks counts as busy even if the
            // queue is empty afterwards.
            val busy = !looper.isIdle
            looper.idle()
            val moved = follow()
            quiet = if (busy || moved) 0 else quiet + 1
            // The pause gives database and network threads time to post their results; at about 15
            // ms a round, 8 quiet rounds take at least 120 ms.
            Thread.sleep(15)
        }
    }

    private fun follow(): Boolean {
        var moved = false
        // The application context is checked too, because activities started from it are recorded
        // on its own shadow.
        for (context in listOf<Context>(app) + stack.map { it.get() }) {
            val shadow = if (context is Activity) shadowOf(context) else shadowOf(app)
            while (true) {
                // Each started intent is taken off the shadow's queue once, so this loop ends when
                // the queue is empty.
                val intent = shadow.nextStartedActivity ?: break
                moved = true
                val component = intent.component
                when {
                    // A speech-recognition request is kept for the speak command and not started;
                    // if it came from the app context, the top activity gets the answer.
                    intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH -> {
                        speech = (context as? Activity ?: top) to intent
                        outside.add("speech recognizer: ${intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT)}")
                    }
                    // Only classes in the app's own package become activities on the stack;
                    // anything else, e.g. a chooser or a settings screen, is described as leaving
                    // the app.
                    component != null && component.packageName == app.packageName && component.className.startsWith(app.packageName) -> push(intent)
                    else -> outside.add(describe(intent))
                }
            }
        }
        // A finishAffinity that TaskShadow recorded closes everything: an open dialog is
        // dismissed, only the top is paused and stopped, and then all are destroyed.
        if (stack.any { Shadow.extract<TaskShadow>(it.get()).closesTask }) {
            openDialog()?.dismiss()
            stack.last().pause().stop()
            stack.forEach { it.destroy() }
            stack.clear()
            moved = true
        }
        // a new text-to-speech engine reports ready, as a device's does once it is bound
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.takeIf { it !== readyEngine }?.let {
            // Recorded before onInit, so the same engine is never reported ready twice.
            readyEngine = it
            shadowOf(it).onInitListener?.onInit(android.speech.tts.TextToSpeech.SUCCESS)
            moved = true
        }
        // Finishing activities are destroyed and removed; if the top one was among them, the new
        // top is restarted and resumed. The loop repeats because that may finish another activity.
        while (stack.isNotEmpty() && stack.any { it.get().isFinishing }) {
            val wasTop = stack.last()
            stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
            if (stack.isNotEmpty() && stack.last() !== wasTop) stack.last().restart().resume()
            moved = true
        }
        return moved
    }

    /**
     * For a chooser, the wrapped intent's action, data and extras are shown, so the output says
     * what would be shared; other intents describe themselves.
     */
    private fun describe(intent: Intent): String {
        val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
        // Every extra is listed as key=value, joined by commas; an intent without extras adds
        // nothing.
        val extras = inner.extras?.keySet()?.joinToString { "$it=${inner.extras!!.get(it)}" } ?: ""
        return "intent ${intent.action ?: intent.component} -> ${inner.action ?: ""} ${inner.data ?: ""} $extras".trim()
    }

    /**
     * getIdentifier returns 0 for an unknown name, which becomes a readable error here.
     */
    private fun id(name: String): Int {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        require(id != 0) { "no view id $name" }
        return id
    }

    /**
     * Only the most recently created dialog is looked at; an older dialog that is still showing is
     * not seen.
     */
    private fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The dialog comes first, so a view in an open dialog wins over a view with the same id in the
     * activity.
     */
    private fun roots(): List<View> = listOfNotNull(openDialog()?.window?.decorView) + top.window.decorView

    private fun view(name: String): View {
        val id = id(name)
        // A shown view is preferred; a hidden one with that id is the fallback, so clicks still
        // reach views that are not visible.
        return find(roots()) { it.id == id && it.isShown } ?: find(roots()) { it.id == id }
            ?: error("no view $name on the screen")
    }

    /**
     * Searches depth first in child order and returns the first match.
     */
    private fun find(roots: List<View>, test: (View) -> Boolean): View? {
        for (root in roots) {
            if (test(root)) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(listOf(root.getChildAt(i)), test)?.let { return it }
        }
        return null
    }

    private fun printScreen() {
        if (stack.isEmpty()) {
            println("  (the app is closed)")
        } else {
            println("  screen: ${top.javaClass.simpleName}")
            dump(top.window.decorView, "    ")
            openDialog()?.let {
                println("  dialog: ${it.javaClass.simpleName}")
                dump(it.window!!.decorView, "    ")
            }
        }
        val toast = ShadowToast.getTextOfLatestToast()
        // A toast with the same text as the last one is not printed again, even if it was shown
        // anew.
        if (toast != null && toast != lastToast) println("  toast: $toast")
        lastToast = toast
        outside.forEach { println("  outside the app: $it") }
        outside.clear()
        // Only the newest engine is read, and its text is cleared after printing, so each
        // utterance appears once.
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { tts ->
            shadowOf(tts).lastSpokenText?.let { println("  spoken: $it"); shadowOf(tts).clearLastSpokenText() }
        }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Printed after every step while a clip is present, not only when it changes.
        clipboard.primaryClip?.getItemAt(0)?.text?.let { println("  clipboard: $it") }
    }

    private fun dump(view: View, indent: String) {
        // A hidden view is skipped together with all of its children.
        if (!view.isShown) return
        // pages beside the current one (view pagers keep them laid out off the screen's sides)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // A view whose left edge is at or past the root's width, or whose right edge is at or
        // before 0, is wholly off screen; views of width 0 are not judged this way.
        if (view.width > 0 && (at[0] >= view.rootView.width || at[0] + view.width <= 0)) return
        // Only ids whose top byte is 0x7f, the package id of the app's own resources, are turned
        // into names; framework ids stay unnamed.
        val name = if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        // A line is printed for a view with text, or for a named view that is clickable,
        // checkable, an ImageView or a list; other views are passed over, but their children are
        // still visited.
        if (text != null || (name != null && (view.isClickable || view is Checkable || view is android.widget.ImageView || view is RecyclerView))) {
            val state = listOfNotNull(
                if (view is Checkable && view.isChecked) "checked" else null,
                if (view.isSelected) "selected" else null,
                if (!view.isEnabled) "disabled" else null,
            )
            val items = (view as? RecyclerView)?.adapter?.let { " (${it.itemCount} items)" } ?: ""
            // Format: id name or "-", class, item count for lists, quoted text with newlines
            // written as \n, then states, e.g. btn Button "Done".
            println("$indent${name ?: "-"} ${view.javaClass.simpleName}$items${text?.let { " \"${it.replace("\n", "\\n")}\"" } ?: ""}${if (state.isEmpty()) "" else " $state"}")
        }
        // Children keep the same indent, so the printout is flat, not nested.
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), indent)
    }

    /** On a device finishAffinity closes the app's task; Robolectric finishes only the calling activity. */
    @Implements(Activity::class)
    class TaskShadow : ShadowActivity() {
        /**
         * Read by follow, which closes the whole stack once it is set.
         */
        var closesTask = false

        @Implementation
        override fun finishAffinity() {
            closesTask = true
            // The default still finishes the calling activity; follow removes the rest of the
            // stack.
            super.finishAffinity()
        }
    }

}
