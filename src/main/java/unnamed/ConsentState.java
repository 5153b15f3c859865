package unnamed;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.a;

public final class ConsentState {
    public static final ConsentState DEFAULT = new ConsentState(null, null);
    public ConsentState(Boolean adStorage, Boolean analyticsStorage) { }
    public static ConsentState parse(Bundle settings) { return DEFAULT; }
    public boolean isGranted(a type) { return false; }
}
