/*
 * Wraps the RawAudioPlayer(Context) constructor as a one-argument Kotlin function, so any caller
 * holding a Function1 can build a player from a Context. The shared instance field is the object
 * to pass around. The name, owner and signature overrides describe the constructor for Kotlin
 * reflection.
 */
package app.audio;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Constructor reference to {@code RawAudioPlayer(Context)}.
 */
public final class NotificationServiceFactory extends FunctionReference implements Function1 {
    public static final Function1<Context, RawAudioPlayer> instance = new NotificationServiceFactory();

    public NotificationServiceFactory() {
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RawAudioPlayer.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for one Context parameter and a void return, matching the constructor
        // that invoke calls.
        return "<init>(Landroid/content/Context;)V";
    }

    @Override
    public RawAudioPlayer invoke(Object context) {
        // A null context ends in the parameter-is-null exception.
        if (context != null) {
            return new RawAudioPlayer((Context) context);
        }
        Intrinsics.checkNotNullParameter(context, "p1");
        throw null;
    }
}
