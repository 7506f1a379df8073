/*
 * Runs a binary number-guessing game: calculate fills card i with every number from 1 to
 * 2^cardNumber - 1 whose bit i is set, and the cards are sorted into display strings. Each yes
 * adds that card's power of two to main.result, and after the last card the result activity starts
 * and this one finishes.
 */
package com.fenreza.bst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

public class numbers extends Activity {
    int index=0;
    /**
     * Each row is one card: slot 0 starts as its power of two, later slots fill in order, and
     * unused slots stay 0.
     */
    private int cards[][];
    private TextView numbersText;
    String numbers[];
    static int cardNumber;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.numbers);
        // Restores the progress saved by onSaveInstanceState, so a recreated activity continues at
        // the same card with the same sum.
        if(savedInstanceState!=null){
            index=savedInstanceState.getInt("index");
            cardNumber=savedInstanceState.getInt("cardNumber");
            main.result=savedInstanceState.getInt("result");
        }
        numbers=new String[cardNumber]; 
        cards = new int[cardNumber][(int)Math.pow(2, cardNumber)];
        
        for(int i=0;i<cardNumber;i++){
            cards[i][0]=(int)Math.pow(2, i);                
        }
        
        int[] bag= new int[cardNumber];
        calculate(0,bag);
        
        for(int i=0;i<cardNumber;i++){
            numbers[i]="";
            // Sorting moves the unused zeros to the front, and they are skipped below, giving e.g.
            // "1 3 5 7 9 11 13 15 " for the first of four cards.
            Arrays.sort(cards[i]);
            for(int j=0;j<cards[i].length;j++){
                if(cards[i][j]!=0){
                    numbers[i]+=cards[i][j]+" ";
                }
            }
        }
        numbersText=(TextView)findViewById(R.id.numbers);
        numbersText.setText(numbers[index]);  
        
        final Button yes=(Button)findViewById(R.id.yes);
        final Button no=(Button)findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            
            public void onClick(View v) {
                // Ignores clicks after the last card, which would otherwise read past the end of
                // numbers.
                if(index==cardNumber) return;
                // Example with four cards and the number 13: answering yes on cards 0, 2 and 3
                // adds 1 + 4 + 8 = 13.
                main.result+=Math.pow(2, index);
                index++;              
                if(index==cardNumber){
                    startActivity(new Intent(numbers.this,result.class));
                    finish();
                }else{
                    numbersText.setText(numbers[index]);
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {    
            public void onClick(View v) {              
                if(index==cardNumber) return;
                index++;               
                if(index==cardNumber){
                    startActivity(new Intent(numbers.this,result.class));
                    finish();
                }else{
                    numbersText.setText(numbers[index]);
                }
            }
        });                       
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
        outState.putInt("cardNumber", cardNumber);
        outState.putInt("result", main.result);
    }
    
    /** Walks every subset of cards; each resulting number is added to the cards that make it up. */
    public void calculate(int order,int[] bag){
         // Every bit is now chosen: number is the sum of the chosen cards' powers of two, and the
         // empty choice gives 0, which is added to no card.
         if(order==cardNumber){
             int number=0;
             for(int i=0;i<cardNumber;i++){
                 if(bag[i]==1){
                     number+=cards[i][0];
                 }
             }
             for(int i=0;i<cardNumber;i++){
                 if(bag[i]==1&&cards[i][0]!=number){
                     // len counts the filled slots, which is also the next free index, because
                     // slots fill from the front and every stored number is at least 1.
                     cards[i][len(cards[i])]=number;
                 }
             } 
             return;
         }
         
         // Tries bit 0 and then 1 for this card; each branch gets its own copy of bag, so sibling
         // branches never see each other's choices.
         for(int i=0;i<2;i++){
             bag[order]=i;
             calculate(order+1,bag.clone());
         }
    }
    
    private int len(int[] c){
        int len=0;
        for(int i=0;i<c.length;i++){
            if(c[i]!=0){
                len++;
            }
        }
        return len;
    }
}
