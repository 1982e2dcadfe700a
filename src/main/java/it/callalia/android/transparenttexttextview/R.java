package it.callalia.android.transparenttexttextview;

public final class R {
    private R() { }
}
