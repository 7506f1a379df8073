/*
 * Lets the player choose how many cards the game uses, then opens the card screen. The chosen
 * count lives in the static numbers.cardNumber and the answer sum in the static result, and both
 * are shared with the numbers activity.
 */
package com.fenreza.bst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public class main extends Activity {
    private TextView hamlede;
    /**
     * Sum of the powers of two for the cards the player answered yes to; the numbers activity adds
     * to it and onResume clears it.
     */
    static int result=0;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        final Button start = (Button) findViewById(R.id.start);
        hamlede=(TextView)findViewById(R.id.hamle);
        hamlede.setSingleLine(false);
        start.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
            startActivity(new Intent(main.this,numbers.class));
            }
        });
        // Defaults to six cards each time the activity is created, before any radio button is
        // pressed.
        numbers.cardNumber=6;
        
        // One listener serves all three radio buttons and picks the count by view id; a count of n
        // covers the numbers 1 to 2^n - 1, e.g. 63 for six.
        View.OnClickListener radio_listener = new View.OnClickListener() {
            public void onClick(View v) {
              switch (v.getId()) {
                  case R.id.a4:
                      numbers.cardNumber=4;
                      hamlede.setText("ve ben 4 hamlede\ntuttuğun sayıyı bulayım!");
                  break;
                  case R.id.a6:
                      numbers.cardNumber=6;
                      hamlede.setText("ve ben 6 hamlede\ntuttuğun sayıyı bulayım!");
                  break;
                  case R.id.a7:
                      numbers.cardNumber=7;
                      hamlede.setText("ve ben 7 hamlede\ntuttuğun sayıyı bulayım!");
                  break;
              }
            }
          };
          RadioButton radio_a4 = (RadioButton)findViewById(R.id.a4);
          RadioButton radio_a6 = (RadioButton)findViewById(R.id.a6);
          RadioButton radio_a7 = (RadioButton)findViewById(R.id.a7);

          radio_a4.setOnClickListener(radio_listener);
          radio_a6.setOnClickListener(radio_listener);
          radio_a7.setOnClickListener(radio_listener);
    }
    
    @Override
    protected void onResume() {
        // A result of -1 ends the whole process instead of showing this screen again.
        if(result==-1){
        System.runFinalizersOnExit(true);
        System.exit(0);    
        }
        // Any other value is reset so the next game's sum starts from zero.
        result=0;
        super.onResume();
    }
}
