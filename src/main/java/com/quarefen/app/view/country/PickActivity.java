/*
 * Lists every country as "name  +code" in a plain list and, on a tap, returns that country's JSON
 * under "country" with RESULT_OK, then closes.
 */
package com.quarefen.app.view.country;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家/地区区号：点一项即以 RESULT_OK 返回，Intent 的 "country" 为该项的 JSON
 */
public class PickActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择国家和地区");
        final List<Country> countries = Country.getAll();
        // Labels are built in the same order as the countries, so a clicked position indexes both;
        // the first row, for example, reads "中国大陆  +86".
        List<String> labels = new ArrayList<>();
        for (Country c : countries) {
            labels.add(c.name + "  +" + c.code);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("country", countries.get(position).toJson());
                // Only a tap sets a result; leaving with Back gives the caller a cancel with no
                // data.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(listView);
    }
}
