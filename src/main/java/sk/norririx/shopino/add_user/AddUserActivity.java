/*
 * Hosts the screen for picking users to add, placing one AddUserFrame in the content container
 * with a selection filter built from the saved arguments. The static start method packs the
 * current user id and the target group into a SaveState, and onCreate reads it back through
 * getArgs to choose a branch. When a group is present the filter uses its PK_INNER; otherwise it
 * uses the nz item's RID_V_INNER. The filter leaves out the current user and anyone already in a
 * non-deleted GROUPS_O row for that parent.
 */
package sk.norririx.shopino.add_user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;

public class AddUserActivity extends BaseStateActivity<AddUserActivity.SaveState> {
    private final int LAYOUT_ID = R.layout.b_frame;
    private ViewDataBinding binding;


    /**
     * Always opens in GROUP_ADD mode with no nz item; FLAG_ACTIVITY_NEW_TASK lets a context that
     * is not an activity start it.
     */
    public static void start(String uID, BindingGROUPS_L group, Context context) {
        Intent intent = newInstance(context, AddUserActivity.class, new SaveState(Type.GROUP_ADD,uID,group,null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }



    /**
     * Mode codes carried in SaveState.type and passed on to AddUserFrame; start only ever uses
     * GROUP_ADD.
     */
    interface Type{
        int GROUP_ADD = 0;
        int SINGLE_SEND = 1;
        int SHARE = 2;
    }

    /**
     * Arguments carried to onCreate; group or nz must be non-null, because the else branch
     * dereferences nz.
     */
    protected static class SaveState extends StateObject{
        public BindingGROUPS_L group;
        String uID;
        BindingNZ_L nz;
        int type;

        public SaveState() {
        }

        public SaveState(int type, String uID,BindingGROUPS_L group,BindingNZ_L nz) {
            this.group = group;
            this.uID = uID;
            this.nz = nz;
            this.type = type;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);



        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                String podm;
                // group takes precedence; when it is null, nz must be set, or the else branch
                // throws NullPointerException.
                if (getArgs().group != null){
                    // Each marker name is paired with its value: PARENT_INNER with the group key
                    // and ME with the current user id.
                    podm =  CursorUtil.buildSelectionQuery(
                            " AND RID_V <> '?ME?'  AND RID_V NOT IN (SELECT o.RID_V FROM GROUPS_O o WHERE o.DELETED = 0 AND o.PARENT_INNER = '?PARENT_INNER?')"
                            ,"PARENT_INNER", getArgs().group.PK_INNER
                            ,"ME", getArgs().uID
                    );
                    return AddUserFrame.newInstance(getArgs().type, getArgs().group,podm);
                }else{
                    // Same filter template, but the parent key comes from nz.RID_V_INNER.
                    podm =  CursorUtil.buildSelectionQuery(
                            " AND RID_V <> '?ME?'  AND RID_V NOT IN (SELECT o.RID_V FROM GROUPS_O o WHERE o.DELETED = 0 AND o.PARENT_INNER = '?PARENT_INNER?')"
                            ,"PARENT_INNER", getArgs().nz.RID_V_INNER
                            ,"ME", getArgs().uID
                    );


                    return AddUserFrame.newInstance(getArgs().type, getArgs().nz,podm);
                }
            }

            @Override
            public String getTag() {
                return AddUserFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the framework home id and the app's own R.id.home close the screen; any other item
        // goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
