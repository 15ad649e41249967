/*
 * Renders nine text buttons as a single-choice selector and reports which one the user picks. The
 * two-argument constructor inflates the layout, binds the nine TextViews and gives each one a
 * click handler that carries its fixed number, 1 to 9. A click first calls setType to restyle the
 * buttons, then passes the same number to the IndustrySelectTypeListener set through
 * setOnItemClickListener. setType is also public, so callers can mark a selection from code
 * without the listener hearing about it. The listener field and the nine view references are the
 * only state these paths share.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.IndustrySelectTypeListener;

/**
 * Expects the inflated layout to hold TextViews with ids tv_type1 to tv_type9; the number in each
 * id is the number the click handlers and setType use for that button.
 */
public class IndustrySelectTypeView extends LinearLayout {

  /**
   * Stays null until setOnItemClickListener is called; while it is null, every click handler does
   * nothing at all, not even the highlight change.
   */
  private IndustrySelectTypeListener selectTypeListener;
  /**
   * Stored by both constructors; the shown methods read resources through getResources rather than
   * through this field.
   */
  private Context mContext;
  /**
   * Assigned only in the two-argument constructor; tvTypeN is the button for number N in both
   * setType and the click handlers.
   */
  private TextView tvType1;
  private TextView tvType2;
  private TextView tvType3;
  private TextView tvType4;
  private TextView tvType5;
  private TextView tvType6;
  private TextView tvType7;
  private TextView tvType8;
  private TextView tvType9;

  /**
   * Replaces any earlier listener; passing null makes every button ignore clicks again, since each
   * handler checks this field before doing anything.
   */
  public void setOnItemClickListener(IndustrySelectTypeListener listener) {
    this.selectTypeListener = listener;
  }

  /**
   * Inflates no layout and leaves all nine tvType fields null, so a view built this way has no
   * buttons, and setType with 1 to 9 would dereference a null field.
   */
  public IndustrySelectTypeView(Context context) {
    super(context);
    this.mContext = context;
  }

  /**
   * Used when the view comes from XML; everything that makes the selector work, including layout,
   * view binding and click wiring, happens here.
   */
  public IndustrySelectTypeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;

    // Passing this as the root attaches the layout's children directly under this LinearLayout,
    // which is why findViewById on this view can reach them next.
    LayoutInflater.from(context).inflate(R.layout.view_select_type, this);

    // The lookups must follow the inflate call; before it, the ids are not in this view's tree and
    // each lookup would return null.
    tvType1 = (TextView) findViewById(R.id.tv_type1);
    tvType2 = (TextView) findViewById(R.id.tv_type2);
    tvType3 = (TextView) findViewById(R.id.tv_type3);
    tvType4 = (TextView) findViewById(R.id.tv_type4);
    tvType5 = (TextView) findViewById(R.id.tv_type5);
    tvType6 = (TextView) findViewById(R.id.tv_type6);
    tvType7 = (TextView) findViewById(R.id.tv_type7);
    tvType8 = (TextView) findViewById(R.id.tv_type8);
    tvType9 = (TextView) findViewById(R.id.tv_type9);

    // Every handler runs the same two steps in this order: restyle through setType, then notify,
    // so by the time toSelect runs, the tapped button already shows as selected.
    tvType1.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        // Without a listener the tap is dropped entirely, so tapping only changes the visible
        // selection once a listener has been set.
        if (selectTypeListener != null) {
          setType(1);
          // Reports the fixed number 1; each handler has its number built in and does not read it
          // from the view or its text.
          selectTypeListener.toSelect(1);
        }
      }
    });
    // Button 2 follows the same guard, restyle and notify sequence with the value 2; the remaining
    // handlers differ only in that constant.
    tvType2.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(2);
          selectTypeListener.toSelect(2);
        }
      }
    });
    tvType3.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(3);
          selectTypeListener.toSelect(3);
        }
      }
    });
    // Button 4 reports 4; tapping a button that is already selected still calls setType and
    // toSelect again, since nothing compares the tap with the current selection.
    tvType4.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(4);
          selectTypeListener.toSelect(4);
        }
      }
    });
    // Button 5 reports 5; no field records the last selection, so outside the button styles the
    // listener is the only place the current choice is kept.
    tvType5.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(5);
          selectTypeListener.toSelect(5);
        }
      }
    });
    tvType6.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(6);
          selectTypeListener.toSelect(6);
        }
      }
    });
    tvType7.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(7);
          selectTypeListener.toSelect(7);
        }
      }
    });
    tvType8.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(8);
          selectTypeListener.toSelect(8);
        }
      }
    });
    // Button 9, the last, reports 9, the highest value setType handles before it falls to its
    // default branch.
    tvType9.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (selectTypeListener != null) {
          setType(9);
          selectTypeListener.toSelect(9);
        }
      }
    });
  }

  /**
   * Marks exactly one of the nine buttons as selected: for a value from 1 to 9 it gives that
   * button white text and the theme background, and gives the other eight the R.color.color_A0A0A9
   * text color and the plain background. Because all nine are set on each call, the result does
   * not depend on the earlier selection. For example, setType(4) after setType(7) switches tvType4
   * to the theme style and puts tvType7 back to the plain one. It never calls the listener, so
   * callers can preset a choice silently.
   */
  public void setType(int type) {
    // Each case writes all nine buttons, so adding a tenth button means adding a new case and
    // adding a reset line to every existing case.
    switch (type) {
      // The selected button comes first, then the other eight are reset in ascending order.
      case 1:
        // getColor reads the color resource through this view's Resources, so the actual value
        // comes from the app's color definitions.
        tvType1.setTextColor(getResources().getColor(R.color.color_white));
        // The theme background and the white text together mark the selection; both are set for
        // each button on every call.
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        // These reset lines undo whatever style an earlier call gave these buttons; without them,
        // two buttons could show as selected at once.
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      // Case 2 mirrors case 1, with tvType2 as the selected button and tvType1 moved into the
      // reset list.
      case 2:
        tvType2.setTextColor(getResources().getColor(R.color.color_white));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      case 3:
        tvType3.setTextColor(getResources().getColor(R.color.color_white));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      case 4:
        tvType4.setTextColor(getResources().getColor(R.color.color_white));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      // Case 5 puts the selection on tvType5 and resets the four buttons on each side of it.
      case 5:
        tvType5.setTextColor(getResources().getColor(R.color.color_white));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      case 6:
        // Case 6, like every case, sets 18 properties: a text color and a background for each of
        // the nine buttons.
        tvType6.setTextColor(getResources().getColor(R.color.color_white));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      case 7:
        tvType7.setTextColor(getResources().getColor(R.color.color_white));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      // Case 8 leaves only tvType8 out of the reset list.
      case 8:
        tvType8.setTextColor(getResources().getColor(R.color.color_white));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType9.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      // Case 9 resets tvType1 to tvType8, which is every button except the selected one.
      case 9:
        tvType9.setTextColor(getResources().getColor(R.color.color_white));
        tvType9.setBackgroundResource(R.drawable.shape_industry_type_theme_bg);
        tvType1.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType1.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType2.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType2.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType3.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType3.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType4.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType4.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType5.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType5.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType6.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType6.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType7.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType7.setBackgroundResource(R.drawable.shape_industry_type_bg);
        tvType8.setTextColor(getResources().getColor(R.color.color_A0A0A9));
        tvType8.setBackgroundResource(R.drawable.shape_industry_type_bg);
        break;
      // Any value outside 1 to 9, such as 0 or 10, leaves all nine buttons exactly as they were,
      // including any current highlight.
      default:
        break;
    }
  }
}
