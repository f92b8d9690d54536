/*
 * Lets the user pick one image from a grid, switching among eleven themed image arrays with
 * buttons, and returns the chosen category code and grid position as the activity result. onCreate
 * inflates the layout, routes the eleven category buttons to onClick and starts on category "1"
 * with the cake array. Tapping a cell sets hasSelection and selectedPosition, which SmileyAdapter
 * reads when it draws cells. A category switch clears both and installs a fresh adapter. Done
 * returns RESULT_OK with both extras only after a pick; otherwise it shows a warning toast and the
 * screen stays open.
 */
package com.lanlelor.nancy.photoframe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlelor.nancy.photoframe.data.FrameResources;
import com.lanlelor.nancy.photoframe.data.LayerRegistry;

import custom.toast.lib.widget.StyledToast;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Category code returned as CATAGORY_NAME. It starts empty, onCreate sets it to "1", and
     * onClick sets a numeric string from "1" to "11".
     */
    String category = "";
    GridView smileyGrid;
    ImageView backButton;
    ImageView doneButton;
    /**
     * Position of the picked cell within the array currently in the grid, or -1 when nothing is
     * picked; it only has meaning together with category.
     */
    private int selectedPosition = -1;
    /**
     * Gate for the Done button. The item listener sets it, and every category branch in onClick
     * clears it.
     */
    boolean hasSelection = false;

    ImageView cakeButton;
    ImageView cartoonButton;
    ImageView comicButton;
    ImageView emojiButton;
    ImageView faceButton;
    ImageView flowerButton;
    ImageView glassButton;
    ImageView loveButton;
    ImageView animalButton;
    ImageView gradButton,festButton;
    /**
     * Holds the adapter built in onCreate; category switches give the grid new adapter instances
     * without assigning them to this field.
     */
    SmileyAdapter adapter;

    /**
     * Looks up the grid and the eleven category buttons and sends every button click to this
     * activity's onClick, which tells them apart by view id. It must run after setContentView,
     * because findViewById only searches the inflated layout.
     */
    private void initViews() {
        smileyGrid = findViewById(R.id.gridview_smiley);

        cakeButton =  findViewById(R.id.btn_cakeSMILEY);
        cartoonButton =  findViewById(R.id.btn_cartoonSMILEY);
        comicButton =  findViewById(R.id.btn_comicSMILEY);
        emojiButton =  findViewById(R.id.btn_emojiSMILEY);
        faceButton =  findViewById(R.id.btn_faceSMILEY);
        flowerButton =  findViewById(R.id.btn_flowerSMILEY);
        glassButton =  findViewById(R.id.btn_glassSMILEY);
        loveButton =  findViewById(R.id.btn_loveSMILEY) ;
        animalButton =  findViewById(R.id.btn_animal);
        gradButton =  findViewById(R.id.btn_grad);
        festButton =  findViewById(R.id.btn_fest);

        cakeButton.setOnClickListener(this);
        cartoonButton.setOnClickListener(this);
        comicButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        flowerButton.setOnClickListener(this);
        glassButton.setOnClickListener(this);
        loveButton.setOnClickListener(this);
        animalButton.setOnClickListener(this);
        gradButton.setOnClickListener(this);
        festButton.setOnClickListener(this);
    }

    private void prepareLayout() {
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);
        initViews();
        prepareLayout();

        backButton = this.findViewById(R.id.Back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmileyActivity.this.finish();
            }
        });
        doneButton = this.findViewById(R.id.done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a pick no result is set, so a later back press returns no extras to the
                // caller.
                if (SmileyActivity.this.hasSelection) {
                    Intent intent = new Intent();
                    intent.putExtra("CATAGORY_NAME", category);
                    intent.putExtra("SELECT_SMILEY_POSITION", selectedPosition);
                    // The extra keys, spelled as written, are what the caller must read back.
                    SmileyActivity.this.setResult(RESULT_OK, intent);
                    SmileyActivity.this.finish();

                } else {
                    StyledToast.makeText(SmileyActivity.this, "Select Atleast 1 Smiley", StyledToast.TYPE_WARNING, 0).show();
                }
            }
        });


        // Matches the btn_cakeSMILEY branch in onClick, so pressing Done before any category tap
        // reports the cake set with code "1".
        this.category = "1";
        // The activity reference lets the adapter read selectedPosition; the application context
        // is only used to get a layout inflater.
        this.adapter = new SmileyAdapter(this, getApplicationContext(), FrameResources.cakeSmileys);
        this.smileyGrid.setAdapter(adapter);

        smileyGrid.setOnItemClickListener(new SmileyItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Smiley Item Click Listener
    class SmileyItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Direct reference to the activity, so taps write straight into its selection fields.
         */
        final SmileyActivity activity;

        SmileyItemClickListener(SmileyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the array of the adapter now in the grid; for example, tapping
            // the third cell stores 2.
            activity.hasSelection = true;
            activity.selectedPosition = position;

            // Marks the cell in the grid's own checked state, which is kept apart from the
            // selectedPosition the adapter reads.
            activity.smileyGrid.setItemChecked(position, true);
        }
    }

    @Override
    public void onClick(final View view) {
        // Every branch clears the selection before swapping the adapter, so a position from the
        // previous array is never returned with the new category. Animal, grad and fest send codes
        // "9", "10" and "11".
        switch (view.getId()) {
            case R.id.btn_animal:
                category = "9";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.animalSmileys));
                break;
            case R.id.btn_grad:
                category = "10";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.gradSmileys));
                break;

            case R.id.btn_fest:
                category = "11";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.festSmileys));
                break;
                // Cake Object Collection Click
            case R.id.btn_cakeSMILEY:
                category = "1";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.cakeSmileys));
                break;

            // Cartoon Object Collection Click
            case R.id.btn_cartoonSMILEY:
                category = "2";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.cartoonSmileys));
                break;

            // Comic Object Collection Click
            case R.id.btn_comicSMILEY:
                category = "3";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.comicSmileys));
                break;

            // Emoji Object Collection Click
            case R.id.btn_emojiSMILEY:
                category = "4";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.emojiSmileys));
                break;

            // Face Object Collection Click
            case R.id.btn_faceSMILEY:
                category = "5";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.faceSmileys));
                break;

            // Flower Object Collection Click
            case R.id.btn_flowerSMILEY:
                category = "6";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.flowerSmileys));

                break;

            // Glass Object Collection Click
            case R.id.btn_glassSMILEY:
                category = "7";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.glassSmileys));
                break;

            // Love Object Collection Click
            case R.id.btn_loveSMILEY:
                category = "8";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), FrameResources.loveSmileys));
                break;

            // Any other clicked view leaves category, selection and grid unchanged.
            default:
                break;
        }
    }

    // Smiley Adapter
    public class SmileyAdapter extends BaseAdapter {

        /**
         * Built from the constructor context; getView rebuilds it from the system service only if
         * it is null.
         */
        private LayoutInflater inflater;
        private Context context;
        /**
         * Resource ids decoded one per cell; the array length is the cell count.
         */
        Integer[] smileyIds;
        final SmileyActivity activity;
        /**
         * Holds only the image view of the most recently bound cell, because getView reassigns it
         * on each call.
         */
        ImageView itemImage;

        SmileyAdapter(SmileyActivity activity, Context context, Integer[] smiley_ids) {
            this.activity = activity;
            inflater = LayoutInflater.from(context);
            this.context = context;
            smileyIds = smiley_ids;
        }

        @Override
        public int getCount() {
            // A zero-length array gives an empty grid.
            return smileyIds.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View view, ViewGroup parent) {

            if (inflater == null) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            // Reuses a recycled cell view when the grid passes one in; otherwise it inflates
            // grid_smiley_row with no parent.
            if (view == null) {
                view = inflater.inflate(R.layout.grid_smiley_row, null);
            }

            // Recycled views can carry state from another position, so the selected flag is set on
            // every bind, and cells that are not picked get a transparent background. With
            // selectedPosition 4, only the cell at position 4 is marked selected.
            view.setSelected(activity.selectedPosition == position);
            if (activity.selectedPosition != position) {

                view.setBackgroundColor(0x00000000);  // Transparent
            }

             itemImage = view.findViewById(R.id.img_gridsmiley);
             // Decodes the cell's resource again on each bind, passing 160 by 160 as the requested
             // size so the loader can sample down large images.
             itemImage.setImageBitmap(LayerRegistry.decodeSampledBitmap(activity.getResources(), smileyIds[position],
                    160,
                    160));


            return view;
        }

    }
}
