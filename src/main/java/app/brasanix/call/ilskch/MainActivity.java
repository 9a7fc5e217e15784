/*
 * Inflates the launcher layout and binds each of four buttons to an explicit intent for one
 * screen; nothing here calls finish, so this activity stays on the back stack under whichever
 * screen it starts.
 */
package app.brasanix.call.ilskch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. Each button starts one of the incoming-call or message screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById; otherwise the lookups give null and the
        // setOnClickListener calls below throw.
        setContentView(R.layout.activity_main);
        final Button toCall1 = findViewById(R.id.toCall1);
        final Button toCall2 = findViewById(R.id.toCall2);
        final Button toMessage1 = findViewById(R.id.toMessage1);
        final Button toMessage2 = findViewById(R.id.toMessage2);
        toCall1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed because plain this inside the anonymous listener is
                // the listener, which is not a Context.
                startActivity(new Intent(MainActivity.this, call1.class));
            }
        });
        toCall2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, call2.class));
            }
        });
        toMessage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, message1.class));
            }
        });
        toMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, message2.class));
            }
        });
    }
}
