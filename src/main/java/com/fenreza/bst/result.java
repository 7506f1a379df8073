package com.fenreza.bst;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Result screen; names the number summed in main.result. again goes back to main for a new round,
 * close sets -1 so that main ends the process.
 */
public class result extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        TextView resultText=(TextView)findViewById(R.id.result);
        resultText.setText("Tuttuğun sayı: "+main.result);
        
        final Button again=(Button)findViewById(R.id.again);
        final Button close=(Button)findViewById(R.id.close);
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                main.result=-1;
                finish();
            }
        });
    }
}
