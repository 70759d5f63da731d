package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the exit, image and music screens.
 */
public class BaseActivity extends AppCompatActivity {
}
