package sk.norririx.shopino.menu.todo.item_editor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import java.util.Calendar;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.binding.BindingTODO_O;
import sk.norririx.shopino.databinding.BFrameBinding;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class TodoItemEditorActivity extends BaseStateActivity<TodoItemEditorActivity.SaveState> {

    /**
     * SaveState is built here, before the intent exists, so for a new item the default reminder
     * time is the time at which the intent was built.
     */
    public static Intent buildIntent(String uID, int poradie, BindingTODO_O todoO, BindingTODO_L todoL, Context context){
        return newInstance(context, TodoItemEditorActivity.class, new SaveState(uID, poradie, todoO, todoL));
    }
    public static void start(String uID, int poradie, BindingTODO_L todoL, int requestCode, Fragment frame){
        frame.startActivityForResult(buildIntent(uID,poradie,null,todoL, frame.getContext()),requestCode);
    }
    public static void start(String uID, int poradie, BindingTODO_O todoO, BindingTODO_L todoL, int requestCode, Fragment frame){
        frame.startActivityForResult(buildIntent(uID,poradie,todoO,todoL, frame.getContext()),requestCode);
    }


    private BFrameBinding binding;
    /**
     * This layout must contain the R.id.content container that the editor fragment is placed into.
     */
    private final int LAYOUT_ID = R.layout.b_frame;

    public TodoItemEditorActivity() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // Supplies the factory, tag and container id for the editor fragment.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return TodoItemEditorFrame.newInstance(getArgs().uID, getArgs().todoO, getArgs().todoL);
            }

            @Override
            public String getTag() {
                return TodoItemEditorFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }

    protected  static class SaveState extends StateObject{
        BindingTODO_L todoL;
        BindingTODO_O todoO;
        boolean isNew;
        String uID;

        public SaveState() {
            super();
        }

        public SaveState(String uID, int poradie,BindingTODO_O todoO ,BindingTODO_L todoL){
            this();
            this.todoL=todoL;
            this.uID=uID;
            // New item case: the default reminder is one hour ahead, rounded down to the full
            // hour. For example, at 14:37 the add gives 15:37 and setting MINUTE to 0 gives 15:00;
            // seconds and milliseconds keep their current values.
            if(todoO==null){
                isNew = true;
                this.todoO = new BindingTODO_O(uID,null,poradie,todoL);
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.HOUR_OF_DAY,1);
                cal.set(Calendar.MINUTE,0);
                this.todoO.PRIPOMIENKA=UtilDate.toDateString(cal.getTimeInMillis());
            }else{
                isNew=false;
                this.todoO=todoO;
                throw new RuntimeException(" not implement");
            }
        }

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean output;

        switch (item.getItemId()) {

            // Both the app's own home id and the platform one close the activity; no result is set
            // here.
            case R.id.home:
            case android.R.id.home:
                finish();
                output = true;
                break;

            default:
                output = super.onOptionsItemSelected(item);
                break;

        }
        return output;
    }


}
