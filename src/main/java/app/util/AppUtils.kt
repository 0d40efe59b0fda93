package app.util

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.view.View
import app.util.d_2
import app.util.e
import app.util.g
import app.util.j
import d.a.a_2
import kotlin.reflect.KClass

/**
 * Creates a component from a b.b.d.n.a_2 built from name and version, with d set to 1 on the
 * builder.
 */
fun buildComponent(name: String, version: String): b.b.d.g.d_2<*> {
    val libraryVersion = b.b.d.n.a_2(name, version)
    val builder = b.b.d.g.d_2.a(b.b.d.n.e::class.java)
    builder.d = 1
    builder.c(b.b.d.g.c_2(libraryVersion))
    return builder.b()
}

/**
 * Primitive classes map to their boxed wrappers, so Int::class gives java.lang.Integer rather than
 * int. Non-primitive classes are returned unchanged.
 */
inline fun <T: Any> KClass<T>.javaObjectType(): Class<T> {
    val c = java as Class<*>
    if (!c.isPrimitive) return java
    return when (c.name) {
        "boolean" -> java.lang.Boolean::class.java
        "char" -> java.lang.Character::class.java
        "byte" -> java.lang.Byte::class.java
        "short" -> java.lang.Short::class.java
        "int" -> java.lang.Integer::class.java
        "float" -> java.lang.Float::class.java
        "long" -> java.lang.Long::class.java
        "double" -> java.lang.Double::class.java
        "void" -> java.lang.Void::class.java
        else -> c
    } as Class<T>
}

/**
 * -7.floorMod(3): rem is -1, plus 3 gives 2. A zero divisor throws ArithmeticException from rem.
 */
inline fun Int.floorMod(other: Int): Int = other.let { val r = rem(it); if (r >= 0) r else r + it }
// Grows the count by the 0.75 load factor, capped at Int.MAX_VALUE; negative values pass through
inline fun Int.growCapacity(): Int = if (this < 0) this else if (this < 3) this + 1 else if (this < 1073741824) (this / 0.75f + 1.0f).toInt() else Int.MAX_VALUE

/**
 * Only a Collection reports its real size. Other iterables are not traversed and get the default.
 */
inline fun <T>Iterable<T>.sizeOrDefault(default: Int) = if (this is Collection<*>) this.size else default

/**
 * Only 1 yields e. Both 0 and every other value yield j.
 */
fun Int.createHandler(): d_2 = when (this) { 0 -> j(); 1 -> e(); else -> j() }
/**
 * Acts only when the background is g. A() runs only when the radius actually changes.
 */
fun View.setCornerRadius(radius: Float) { val drawable = background; if (drawable is g) { with(drawable.b_4) { if (o != radius) { o = radius; drawable.A() } } } }
fun View.updateParentOffset(cut: g) {
    cut.b_4.b?.let { offset ->
        if (offset.a) {
            var y = 0f
            var p = parent
            // Sums l over every View ancestor and stops at the first parent that is not a View.
            while (p is View) { y += a.i.l.n.l(p); p = p.parent }
            // A() runs only when the summed offset differs from the stored n.
            with(cut.b_4) { if (n != y) { n = y; cut.A() } }
        }
    }
}

fun Context.isHeadsetConnected(): Boolean = with(getSystemService("audio") as AudioManager) {
    // getDevices exists from API 23. Older versions fall back to the headset and A2DP flags.
    if (Build.VERSION.SDK_INT < 23) isWiredHeadsetOn || isBluetoothA2dpOn
    else getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        .any { it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
}
fun Context?.isServiceRunning(serviceClass: Class<out Service>)
        = with(this?.getSystemService("activity") as ActivityManager) {
    // Matches on the binary class name. Since API 26, getRunningServices reports only the caller's
    // own services.
    getRunningServices(Integer.MAX_VALUE).find { serviceClass.name == it.service.className }?.let {
        a_2.b("Your service is running. [name:${serviceClass.canonicalName}]"); true
    } ?: false.also { a_2.b("Your service is *** Not *** running. [name:${serviceClass.canonicalName}]") }
}

fun setViewHidden(v: View, isHidden: Boolean) { v.visibility = if (isHidden) View.GONE else View.VISIBLE }
fun <T> requireNonNull(obj: T?, id: String): T { if (obj == null) throw NullPointerException(id) else return obj }
fun String.regionMatches(thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean) =
    if (!ignoreCase) (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
/**
 * Checks both upper and lower case, since some characters match in only one of the two.
 */
fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean) = this == other || ignoreCase && (Character.toUpperCase(this) == Character.toUpperCase(other) || Character.toLowerCase(this) == Character.toLowerCase(other))
