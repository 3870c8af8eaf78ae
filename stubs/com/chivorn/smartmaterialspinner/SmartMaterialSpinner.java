package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for chivorn's SmartMaterialSpinner (com.github.chivorn:smartmaterialspinner): a
 * Spinner whose items are set as a list and shown by their toString(). It has no hint entry, so
 * positions index the list given to setItem. Only the members the app calls; inflatable from XML.
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {

    public SmartMaterialSpinner(Context context) {
        super(context);
        setItem(new ArrayList<T>());
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        // The library's own XML attributes, such as its hint and floating label, are ignored here;
        // only the platform spinner's attributes apply.
        super(context, attrs);
        setItem(new ArrayList<T>());
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItem(new ArrayList<T>());
    }

    public void setItem(List<T> item) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
