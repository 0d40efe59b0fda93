package app.audio;

import android.content.Context;

import c.h.a.l;
import app.util2.f;
import app.util2.g;
import app.util2.j;
import c.j.c_2;

/**
 * Constructor reference to {@code RawAudioPlayer(Context)}.
 */
public final class NotificationServiceFactory extends f implements l<Context, RawAudioPlayer> {
    /**
     * Shared instance; the constructor is public too, so more instances can be made.
     */
    public static final NotificationServiceFactory instance = new NotificationServiceFactory();

    public NotificationServiceFactory() {
        super(1);
    }

    @Override
    public final String c() {
        return "<init>";
    }

    @Override
    public final c_2 d() {
        if (j.a == null) {
            throw null;
        }
        return new c.h.b.c_2(RawAudioPlayer.class);
    }

    @Override
    public final String e() {
        // JVM descriptor for a constructor taking one android.content.Context and returning void.
        return "<init>(Landroid/content/Context;)V";
    }

    @Override
    public RawAudioPlayer a(Context context) {
        // Passes null as the second RawAudioPlayer constructor argument. A null context ends in
        // throw null.
        if (context != null) {
            return new RawAudioPlayer(context, null);
        }
        g.e("p1");
        throw null;
    }
}
