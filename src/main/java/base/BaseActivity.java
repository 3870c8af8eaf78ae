package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's one activity base, an AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
