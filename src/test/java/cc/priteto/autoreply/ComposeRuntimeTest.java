package cc.priteto.autoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ComposeHelpers;
import unnamed.ComposeHostView;
import unnamed.ComposerConstants;
import unnamed.Effects;
import unnamed.KotlinUnit;
import unnamed.MutableState;
import unnamed.NodeComposer;
import unnamed.PopupState;
import unnamed.StateFactory;
import unnamed.TwoArgCallback;
import unnamed.UiComposer;
import unnamed.UpdateDialogContent;
import unnamed.UpdateInfo;

/** The app's own composables run through the Compose stand-in: remembered state, recomposition and group replacement. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    private final ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());

    /** remember { mutableStateOf(initial) } as the app's composables write it. */
    private static MutableState remembered(NodeComposer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY_SLOT) {
            value = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void updateDialogBodyKeepsItsStateAndRecomposesAfterAWrite() {
        List<MutableState> seen = new ArrayList<>();
        host.setContent(new TwoArgCallback() {
            @Override
            public Object invoke(Object composer, Object changed) {
                MutableState version = remembered((NodeComposer) composer, "1.0.3");
                seen.add(version);
                UpdateInfo info = new UpdateInfo();
                info.version = (String) version.getValue();
                info.summary = "Faster replies";
                info.notes = new JSONArray().put("  Fixes  ").put(" ");
                UpdateDialogContent body = new UpdateDialogContent(1);
                body.updateInfo = info;
                return body.render(composer, 0);
            }
        });
        assertEquals(List.of("Version: 1.0.3", "Faster replies\n• Fixes"), texts(host));

        // A write posts one pass to the main looper; the remembered state is the same object.
        seen.get(0).setValue("1.1.0");
        seen.get(0).setValue("1.1.1");
        assertEquals(1, host.passCount);
        ShadowLooper.idleMainLooper();
        assertEquals(2, host.passCount);
        assertSame(seen.get(0), seen.get(1));
        assertEquals(List.of("Version: 1.1.1", "Faster replies\n• Fixes"), texts(host));

        // Writing the value it already has is no change.
        seen.get(0).setValue("1.1.1");
        ShadowLooper.idleMainLooper();
        assertEquals(2, host.passCount);
    }

    @Test
    public void aReplacedGroupForgetsWhatItRemembered() {
        List<PopupState> holders = new ArrayList<>();
        List<Effects.LaunchedScope> launched = new ArrayList<>();
        MutableState[] showPopup = new MutableState[1];
        TwoArgCallback effect = new TwoArgCallback() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                launched.add((Effects.LaunchedScope) scope);
                return KotlinUnit.INSTANCE;
            }
        };
        host.setContent(new TwoArgCallback() {
            @Override
            public Object invoke(Object composerArg, Object changed) {
                UiComposer composer = (UiComposer) composerArg;
                showPopup[0] = remembered(composer, true);
                if ((Boolean) showPopup[0].getValue()) {
                    composer.startReplaceableGroup(11);
                    holders.add(AppUtils.rememberStateHolder(ComposeHelpers.EMPTY_CALLBACK, composer, 0));
                    Effects.runOnce(effect, composer, KotlinUnit.INSTANCE);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(12);
                    composer.endReplaceableGroup(false);
                }
                return KotlinUnit.INSTANCE;
            }
        });
        PopupState first = holders.get(0);
        first.current.setValue("menu");
        // A write to a state no pass read asks for no pass.
        ShadowLooper.idleMainLooper();
        assertEquals(1, host.passCount);
        assertEquals(1, launched.size());
        assertTrue(launched.get(0).isActive());

        showPopup[0].setValue(false);
        ShadowLooper.idleMainLooper();
        // The group under the other key replaced it: DisposeLambda ran and the effect was cancelled.
        assertNull(first.current.getValue());
        assertFalse(launched.get(0).isActive());

        showPopup[0].setValue(true);
        ShadowLooper.idleMainLooper();
        assertNotSame(first, holders.get(holders.size() - 1));
        assertEquals(2, launched.size());
        assertTrue(launched.get(1).isActive());
    }
}
