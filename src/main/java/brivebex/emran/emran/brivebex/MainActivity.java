/*
 * Shows a five-number combination plus a bonus number each time the button is tapped. onCreate
 * loads a banner ad, binds the six number buttons and the message text, and reads 1300 lines of
 * the bundled asset into mLines. onClick either shows a stored line picked at random, along with
 * the three leading fields it was recorded under, or draws a fresh combination when the random
 * index falls past the stored range. mLines is the only state the two methods share, so onClick
 * relies on onCreate having filled it.
 */
package brivebex.emran.emran.brivebex;

import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String mPath = "sort_final";
    int ad_flag = 0;
    Random rand_ads = new Random();
    int con = 0;
    private AdView mAdView;
    /**
     * Filled once in onCreate in file order; onClick reads it by the random index.
     */
    public List<String> mLines = new ArrayList<>();
    public List<String> TimesWin = new ArrayList<>();
    String text = "";
    Button numberButton1;
    Button numberButton2;
    Button numberButton3;
    Button numberButton4;
    Button numberButton5;
    Button bonusButton;
    Button button;
    TextView Top;
    TextView mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        button = (Button) findViewById(R.id.bt_hag);
        numberButton1 = (Button) findViewById(R.id.bt1);
        numberButton2 = (Button) findViewById(R.id.bt2);
        numberButton3 = (Button) findViewById(R.id.bt3);
        numberButton4 = (Button) findViewById(R.id.bt4);
        numberButton5 = (Button) findViewById(R.id.bt5);
        bonusButton = (Button) findViewById(R.id.bt6);
        mid = (TextView) findViewById(R.id.num_of_app);

        String line;
        AssetManager assets = getAssets();
        try {
            // An IOException here is only printed, leaving mLines with whatever lines were added
            // before the failure.
            InputStream is = assets.open(mPath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            int i = 0;

            // Reads exactly 1300 lines, but onClick only ever reads indexes 1 to 1259.
            while (i < 1300) {
                line = reader.readLine();
                mLines.add(line);
                i++;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        button.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Random rand = new Random();
        int n = 3;
        int n_2;
        int n_3;
        int n_4;
        int n_5;
        int bonus;
        // Only the last of the 20 draws is kept, so n ends in 1 to 2290.
        for (int i = 0; i < 20; i++) {
            n = rand.nextInt(2290) + 1;
        }

        // Draws from 1260 to 2290 (1031 of the 2290 values) take this branch. Draws from 1 to 1259
        // index a stored line, so index 0 is never shown.
        if (n >= 1260) { /// the random number is outside the match
            n = rand.nextInt(55) + 1;
            n_2 = rand.nextInt(55) + 1;
            // Each later number is redrawn until it differs from all earlier ones, so the five are
            // distinct values in 1 to 55. For example, if n is 7 and n_2 is first drawn as 7, n_2
            // is drawn again.
            while (n_2 == n) {
                n_2 = rand.nextInt(55) + 1;
            }
            n_3 = rand.nextInt(55) + 1;

            while (n_3 == n || n_3 == n_2) {
                n_3 = rand.nextInt(55) + 1;
            }

            n_4 = rand.nextInt(55) + 1;
            while (n_4 == n || n_4 == n_2 || n_4 == n_3) {
                n_4 = rand.nextInt(55) + 1;
            }

            n_5 = rand.nextInt(55) + 1;
            while (n_5 == n || n_5 == n_2 || n_5 == n_4 || n_5 == n_3) {
                n_5 = rand.nextInt(55) + 1;
            }

            // The bonus is drawn from 1 to 15 on its own and may equal one of the five.
            bonus = rand.nextInt(15) + 1;
            numberButton1.setText(String.valueOf(n));
            numberButton2.setText(String.valueOf(n_2));
            numberButton3.setText(String.valueOf(n_3));
            numberButton4.setText(String.valueOf(n_4));
            numberButton5.setText(String.valueOf(n_5));
            bonusButton.setText(String.valueOf(bonus));
            mid.setText("The combination never appeared");
        } else { //// the number in the match.
            // Stored lines are split on spaces. Fields 0 to 2 are shown joined by slashes, 3 to 7
            // are the five numbers and 8 is the bonus, so each line needs at least nine fields.
            String[] fields = mLines.get(n).split(" ");
            numberButton1.setText(fields[3]);
            numberButton2.setText(fields[4]);
            numberButton3.setText(fields[5]);
            numberButton4.setText(fields[6]);
            numberButton5.setText(fields[7]);
            bonusButton.setText(fields[8]);
            mid.setText("The combination appears on :" + fields[0] + "/" + fields[1] + "/" + fields[2]);


        }

    }
}
