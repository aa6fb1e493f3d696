// Stand-in for the game engine's call back into the game's script: it logs what the game gets.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("ExportJavaFunction", cls.getName() + "." + method + ": " + value);
    }
}
