package resources;

import com.sr.raadan.alsofi.R;

/**
 * The banner images of the login screen, which finds them by reflection: every public int field
 * whose name is five characters long and contains "back".
 */
public final class Drawables {

    public static final int back1 = R.drawable.back1;

    public static final int back2 = R.drawable.back2;

    public static final int back3 = R.drawable.back3;

}
