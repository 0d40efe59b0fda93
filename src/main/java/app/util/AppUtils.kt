/*
 * Stateless top-level helpers: a Firebase set component, boxed class lookup and integer
 * arithmetic. Material shape elevation, headset and service checks, and case-aware string and
 * character comparison are also here. RawAudioPlayer calls isHeadsetConnected to decide whether to
 * force the stream volume.
 */
package app.util

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import app.libraries.Library
import app.libraries.LibraryVersion
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.firebase.components.Component
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Creates a set component of Library whose value is a LibraryVersion built from name and version.
 */
fun buildComponent(name: String, version: String): Component<*> {
    val libraryVersion = LibraryVersion(name, version)
    val builder = Component.intoSetBuilder(Library::class.java)
    // The factory returns the same LibraryVersion instance on every call.
    builder.factory { libraryVersion }
    return builder.build()
}

/**
 * Maps a primitive class to its boxed class, so Int::class gives java.lang.Integer. Non-primitive
 * classes come back unchanged.
 */
inline fun <T: Any> KClass<T>.javaObjectType(): Class<T> {
    val c = java as Class<*>
    if (!c.isPrimitive) return java
    return when (c.name) {
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> c
    } as Class<T>
}

/**
 * The result takes the divisor's sign. For -7 and 3, rem gives -1; the signs differ, so the result
 * is -1 + 3 = 2. A zero divisor throws ArithmeticException from rem.
 */
inline fun Int.floorMod(other: Int): Int = other.let { val r = rem(it); if (r == 0 || (r xor it) >= 0) r else r + it }
// Grows the count by the 0.75 load factor, capped at Int.MAX_VALUE; negative values pass through
inline fun Int.growCapacity(): Int = if (this < 0) this else if (this < 3) this + 1 else if (this < 1073741824) (this / 0.75f + 1.0f).toInt() else Int.MAX_VALUE

/**
 * A non-collection iterable is never traversed; the default is returned.
 */
inline fun <T>Iterable<T>.sizeOrDefault(default: Int) = if (this is Collection<*>) this.size else default

/**
 * Only 1 yields CutCornerTreatment. Both 0 and every other value yield RoundedCornerTreatment.
 */
fun Int.createCornerTreatment(): CornerTreatment = when (this) { 0 -> RoundedCornerTreatment(); 1 -> CutCornerTreatment(); else -> RoundedCornerTreatment() }
/**
 * Acts only when the background is a MaterialShapeDrawable. Its elevation is set only when the
 * value actually changes.
 */
fun View.setShapeElevation(newElevation: Float) { val drawable = background; if (drawable is MaterialShapeDrawable) { with(drawable) { if (elevation != newElevation) { elevation = newElevation } } } }
/**
 * Nothing is done when the elevation overlay is disabled.
 */
fun View.updateParentAbsoluteElevation(drawable: MaterialShapeDrawable) {
    if (drawable.isElevationOverlayEnabled) {
        var absoluteElevation = 0f
        // Starting at the parent leaves this view's own elevation out of the sum.
        var ancestor = parent
        // Sums the elevation of every View ancestor and stops at the first parent that is not a View.
        while (ancestor is View) { absoluteElevation += ViewCompat.getElevation(ancestor); ancestor = ancestor.parent }
        // The drawable is updated only when the summed elevation differs from the stored one.
        with(drawable) { if (parentAbsoluteElevation != absoluteElevation) { parentAbsoluteElevation = absoluteElevation } }
    }
}

/**
 * "audio" is the value of Context.AUDIO_SERVICE. Before API 23 the wired and A2DP flags are used.
 * From API 23 the output devices are scanned for wired or Bluetooth A2DP or SCO headsets.
 */
fun Context.isHeadsetConnected(): Boolean = with(getSystemService("audio") as AudioManager) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) isWiredHeadsetOn || isBluetoothA2dpOn
    else getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        .any { it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
}
fun Context?.isServiceRunning(serviceClass: Class<out Service>)
        = with(this?.getSystemService("activity") as ActivityManager) {
    // Services are matched by fully qualified class name. From Android 8, getRunningServices
    // reports only the caller's own services.
    getRunningServices(Integer.MAX_VALUE).find { serviceClass.name == it.service.className }?.let {
        Timber.d("Your service is running. [name:${serviceClass.canonicalName}]"); true
    } ?: false.also { Timber.d("Your service is *** Not *** running. [name:${serviceClass.canonicalName}]") }
}

/**
 * GONE removes the view from layout, not only from sight.
 */
fun setViewHidden(view: View, isHidden: Boolean) { view.visibility = if (isHidden) View.GONE else View.VISIBLE }
/**
 * The id becomes the exception message.
 */
fun <T> requireNonNull(obj: T?, id: String): T { if (obj == null) throw NullPointerException(id) else return obj }
/**
 * Offsets out of range make java.lang.String.regionMatches return false rather than throw.
 */
fun String.regionMatches(thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean) =
    if (!ignoreCase) (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
/**
 * Both upper and lower case are compared because some characters match in only one of them.
 * Without ignoreCase, only exact equality counts.
 */
fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean) = this == other || ignoreCase && (Character.toUpperCase(this) == Character.toUpperCase(other) || Character.toLowerCase(this) == Character.toLowerCase(other))
