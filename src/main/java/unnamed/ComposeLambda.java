/*
 * Holds the bodies of five composable page sections and picks one by caseId each time invoke runs:
 * login, email verification, a panel wrapping feedback, delay settings and feedback. Each body
 * runs only when shouldExecute agrees; otherwise it skips to the group end. While running, a body
 * reads the two shared ObservableState fields, remembers setters and click callbacks in the
 * composer, and passes them to the activity's widget helpers. Callbacks that capture activity are
 * rebuilt when changedInstance reports a new activity, while setters are built only when their
 * slot is empty. Case 2 builds a case-4 instance that shares the same fields and hands it to
 * AnimatedPanel.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;

public final class ComposeLambda implements TriFunction {

    // 捕获的变量
    public ComposeMainActivity activity;
    /**
     * Both state fields change meaning by case: email and password in case 0, email and
     * verification code in case 1, minimum and maximum delay in case 3, and feedback text and a
     * Boolean submitting flag in case 4.
     */
    public ObservableState emailState;
    public ObservableState passwordState;
    /**
     * Set at construction; invoke dispatches on it on every call.
     */
    public final int caseId;

    public ComposeLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // scopeObj is never read. composerObj and changedObj are cast, so a wrong type throws
        // ClassCastException and a null changedObj throws NullPointerException on unboxing. Any
        // caseId other than 0 to 3 renders the feedback page.
        switch (caseId) {
            case 0:  // Login page
                return invokeCase0((NodeComposer) composerObj, (Integer) changedObj);
            case 1:  // Email verification page
                return invokeCase1((NodeComposer) composerObj, (Integer) changedObj);
            case 2:  // Panel wrapping the feedback page
                return invokeCase2((NodeComposer) composerObj, (Integer) changedObj);
            case 3:  // Delay settings page
                return invokeCase3((NodeComposer) composerObj, (Integer) changedObj);
            default:  // Feedback page
                return invokeCase4((NodeComposer) composerObj, (Integer) changedObj);
        }
    }

    // Case 0: Login page
    private Object invokeCase0(NodeComposer $composer, int $dirty) {
        EmptyMarker empty = Markers.EMPTY;
        // Passes bit 0 of $dirty together with whether its 0x11 bits differ from 16. For example,
        // $dirty 16 gives 16 & 0x11 = 16, so the second argument is false, while $dirty 0 makes it
        // true. Every case uses this same check.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            String emailValue = (String) emailState.getValue();
            Object emailSetter = $composer.rememberedValue();
            // The setter is built only when the composer hands back the empty marker. No
            // changedInstance check applies here, so once stored it is reused on later passes.
            if (emailSetter == empty) {
                StateSetter newSetter = new StateSetter(9);
                emailSetter = newSetter;
                newSetter.state = emailState;
                // Keeps the write of newSetter.state from being reordered after the store that
                // hands the setter to the composer.
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(emailSetter);
            }
            PreferenceCallback emailCallback = (PreferenceCallback) emailSetter;
            TextFieldModifier fieldModifier = TextFieldModifiers.DEFAULT;
            activity.showSettingItem(emailValue, emailCallback, "邮箱", fieldModifier, TextFields.KEYBOARD_EMAIL, false, 0, false, null, false, $composer, 28080, 2016);
            String passwordValue = (String) passwordState.getValue();
            Object passwordSetter = $composer.rememberedValue();
            if (passwordSetter == empty) {
                StateSetter newSetter = new StateSetter(10);
                passwordSetter = newSetter;
                newSetter.state = passwordState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(passwordSetter);
            }
            // The password field is built like the email field, but with its own remembered setter
            // bound to passwordState and the password keyboard.
            activity.showSettingItem(passwordValue, (PreferenceCallback) passwordSetter, "密码", fieldModifier, TextFields.KEYBOARD_PASSWORD, false, 0, true, null, false, $composer, 12610992, 1888);
            // The label and enabled each read isMasterEnabled separately: while it is true, the
            // button shows the in-progress text and is disabled.
            String buttonText = activity.isMasterEnabled() ? "正在登录" : "登录";
            boolean enabled = !activity.isMasterEnabled();
            boolean activityChanged = $composer.changedInstance(activity);
            Object loginAction = $composer.rememberedValue();
            // Rebuilt when a different activity instance is seen or the slot is empty, so the
            // stored callback always holds the current activity; it captures activity and both
            // state objects.
            if (activityChanged || loginAction == empty) {
                ComposeCallback callback = new ComposeCallback(1);
                loginAction = callback;
                callback.activity = activity;
                callback.emailState = emailState;
                callback.passwordState = passwordState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(loginAction);
            }
            activity.showSettingsItem(buttonText, enabled, (SupplierFn) loginAction, $composer, 0, 0);
            // These steps emit a layout node: a measure rule from the default arrangement, the key
            // hash folded to an int by Long.hashCode (high and low 32 bits XORed), the current
            // locals and a modifier materialized from fieldModifier.
            MeasureRule measureRule = LayoutFactory.create(Arrangements.DEFAULT, ShapeToken.NODE, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            RequestArg locals = $composer.currentLocals();
            UiModifier modifier = ModifierSupport.materialize($composer, fieldModifier);
            $composer.startNode();
            // A new node is created while the composer is inserting; on later passes the existing
            // one is reused.
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            StateFactory.set(ShapeToken.SET_POLICY, $composer, measureRule);
            StateFactory.set(ShapeToken.SET_SCOPE, $composer, locals);
            Integer hash = compositeKeyHash;
            StateFactory.set(ShapeToken.SET_HASH, $composer, hash);
            StateFactory.endUpdate($composer);
            StateFactory.set(ShapeToken.SET_MODIFIER, $composer, modifier);
            boolean activityChanged2 = $composer.changedInstance(activity);
            Object firstLinkAction = $composer.rememberedValue();
            // Same rebuild rule as the login callback, applied here to the first link button.
            if (activityChanged2 || firstLinkAction == empty) {
                ActivityCallback callback = new ActivityCallback(17);
                firstLinkAction = callback;
                callback.activity = activity;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(firstLinkAction);
            }
            Buttons.item((SupplierFn) firstLinkAction, null, false, null, null, null, ModifierSupport.LOGIN_LINK_CONTENT, $composer, 805306368);
            boolean activityChanged3 = $composer.changedInstance(activity);
            Object secondLinkAction = $composer.rememberedValue();
            if (activityChanged3 || secondLinkAction == empty) {
                EmailCallback callback = new EmailCallback(3);
                secondLinkAction = callback;
                callback.activity = activity;
                callback.emailState = emailState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(secondLinkAction);
            }
            Buttons.item((SupplierFn) secondLinkAction, null, false, null, null, null, ModifierSupport.LOGIN_EMAIL_LINK_CONTENT, $composer, 805306368);
            // Closes the node opened by startNode, so both link buttons are emitted inside it.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }

    // Case 1: Email verification page
    private Object invokeCase1(NodeComposer $composer, int $dirty) {
        // Same structure as case 0, with setters 7 and 8, a number keyboard for the code field,
        // and ComposeCallback(0) as the verify action.
        EmptyMarker empty = Markers.EMPTY;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            String emailValue = (String) emailState.getValue();
            Object emailSetter = $composer.rememberedValue();
            if (emailSetter == empty) {
                StateSetter newSetter = new StateSetter(7);
                emailSetter = newSetter;
                newSetter.state = emailState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(emailSetter);
            }
            PreferenceCallback emailCallback = (PreferenceCallback) emailSetter;
            TextFieldModifier fieldModifier = TextFieldModifiers.DEFAULT;
            activity.showSettingItem(emailValue, emailCallback, "邮箱", fieldModifier, TextFields.KEYBOARD_EMAIL, false, 0, false, null, false, $composer, 28080, 2016);
            String codeValue = (String) passwordState.getValue();
            Object codeSetter = $composer.rememberedValue();
            if (codeSetter == empty) {
                StateSetter newSetter = new StateSetter(8);
                codeSetter = newSetter;
                newSetter.state = passwordState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(codeSetter);
            }
            activity.showSettingItem(codeValue, (PreferenceCallback) codeSetter, "验证码", fieldModifier, TextFields.KEYBOARD_NUMBER, false, 0, false, null, false, $composer, 28080, 2016);
            // Mirrors case 0: the in-progress text and a disabled button while isMasterEnabled is
            // true.
            String buttonText = activity.isMasterEnabled() ? "正在验证" : "验证邮箱";
            boolean enabled = !activity.isMasterEnabled();
            boolean activityChanged = $composer.changedInstance(activity);
            Object verifyAction = $composer.rememberedValue();
            if (activityChanged || verifyAction == empty) {
                ComposeCallback callback = new ComposeCallback(0);
                verifyAction = callback;
                callback.activity = activity;
                callback.emailState = emailState;
                callback.passwordState = passwordState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(verifyAction);
            }
            activity.showActionButton(buttonText, enabled, (SupplierFn) verifyAction, $composer, 0, 0);
            // The code button is only enabled while idle and with no cooldown left
            boolean codeButtonEnabled = true;
            // Example: idle with cooldown 0 leaves it true; idle with cooldown 30, or busy with
            // cooldown 0, makes it false.
            if (activity.isMasterEnabled() || activity.cooldownState.getIntValue() != 0) {
                codeButtonEnabled = false;
            }
            // Outlined button styling: a 1.0 border in the outline colour, outlined colours using
            // the primary text colour, the default shape from LOCAL_SHAPES, and a height of 52
            // applied to fieldModifier.
            StrokeSpec border = ComposeLambdas.borderStroke(1.0F, ColorTokens.outline($composer));
            ButtonColorSet colors = ButtonStyles.outlinedColors(0L, ThemeColors.primaryText($composer), $composer, 13);
            ShapeStyle shape = ((ShapeSet) $composer.consume(ShapeLocals.LOCAL_SHAPES)).defaultShape;
            UiModifier buttonModifier = TextFieldModifiers.height(fieldModifier, 52.0F);
            boolean activityChanged2 = $composer.changedInstance(activity);
            Object codeAction = $composer.rememberedValue();
            if (activityChanged2 || codeAction == empty) {
                EmailCallback callback = new EmailCallback(2);
                codeAction = callback;
                callback.activity = activity;
                callback.emailState = emailState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(codeAction);
            }
            SupplierFn onClick = (SupplierFn) codeAction;
            // The button content is a new SettingsContentLambda on each pass and is not
            // remembered; it is wrapped by rememberComposable under a fixed key. Only the click
            // callback goes through a remembered slot.
            SettingsContentLambda content = new SettingsContentLambda(3);
            content.activity = activity;
            VarHandle.storeStoreFence();
            Buttons.labeled(onClick, buttonModifier, codeButtonEnabled, shape, colors, border, null, ComposeLambdas.rememberComposable(526957516, content, $composer), $composer, 805306416, 416);
            boolean activityChanged3 = $composer.changedInstance(activity);
            Object linkAction = $composer.rememberedValue();
            if (activityChanged3 || linkAction == empty) {
                ActivityCallback callback = new ActivityCallback(16);
                linkAction = callback;
                callback.activity = activity;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(linkAction);
            }
            // This is the last item; case 1 opens no node, so unlike case 0 no endGroup(true)
            // follows.
            Buttons.item((SupplierFn) linkAction, null, false, null, null, null, ModifierSupport.VERIFY_LINK_CONTENT, $composer, 805306368);
        } else {
            $composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }

    // Case 2: Panel wrapping the feedback page
    private Object invokeCase2(NodeComposer $composer, int $dirty) {
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            // A new case-4 instance is built on every run and shares this instance's activity and
            // state fields, so the feedback page reads the same feedback text and submitting flag.
            // It is wrapped by rememberComposable and passed to AnimatedPanel with false as the
            // first argument.
            ComposeLambda feedbackContent = new ComposeLambda(4);
            feedbackContent.activity = activity;
            feedbackContent.emailState = emailState;
            feedbackContent.passwordState = passwordState;
            VarHandle.storeStoreFence();
            activity.AnimatedPanel(false, ComposeLambdas.rememberComposable(2138030625, feedbackContent, $composer), $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }

    // Case 3: Delay settings page
    private Object invokeCase3(NodeComposer $composer, int $dirty) {
        EmptyMarker empty = Markers.EMPTY;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            // A title using the title style from the consumed type scale, followed by a hint line
            // in the secondary text colour.
            ComposeWidgets.LabeledTextField("回复延迟", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) $composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).titleStyle, $composer, 6, 0, 131070);
            ComposeWidgets.LabeledTextField("每次会在最短和最长秒数之间随机等待。",
                    null, ThemeColors.secondaryText($composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
            // Emits a node spaced 10 apart, built the same way as in case 0 but with the empty
            // modifier companion.
            MeasureRule measureRule = LayoutFactory.create(Arrangements.spacedBy(10.0F), ShapeToken.NODE, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            RequestArg locals = $composer.currentLocals();
            UiModifier modifier = ModifierSupport.materialize($composer, ModifierCompanion.INSTANCE);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            StateFactory.set(ShapeToken.SET_POLICY, $composer, measureRule);
            StateFactory.set(ShapeToken.SET_SCOPE, $composer, locals);
            Integer hash = compositeKeyHash;
            StateFactory.set(ShapeToken.SET_HASH, $composer, hash);
            StateFactory.endUpdate($composer);
            StateFactory.set(ShapeToken.SET_MODIFIER, $composer, modifier);
            // Here emailState holds the minimum seconds and passwordState the maximum. Each is
            // text entered with the number keyboard and stored through its own remembered setter.
            String minValue = (String) emailState.getValue();
            UiModifier minModifier = Modifiers.defaultModifier();
            Object minSetter = $composer.rememberedValue();
            if (minSetter == empty) {
                StateSetter newSetter = new StateSetter(18);
                minSetter = newSetter;
                newSetter.state = emailState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(minSetter);
            }
            activity.showSettingItem(minValue, (PreferenceCallback) minSetter, "最短（秒）", minModifier, TextFields.KEYBOARD_NUMBER, false, 0, false, null, false, $composer,
                    25008, 2016);
            String maxValue = (String) passwordState.getValue();
            UiModifier maxModifier = Modifiers.defaultModifier();
            Object maxSetter = $composer.rememberedValue();
            if (maxSetter == empty) {
                StateSetter newSetter = new StateSetter(19);
                maxSetter = newSetter;
                newSetter.state = passwordState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(maxSetter);
            }
            activity.showSettingItem(maxValue, (PreferenceCallback) maxSetter, "最长（秒）", maxModifier, TextFields.KEYBOARD_NUMBER, false, 0, false, null, false, $composer,
                    25008, 2016);
            // Closes the node opened above, so the save button is emitted after it, outside the
            // spaced layout.
            $composer.endGroup(true);
            boolean activityChanged = $composer.changedInstance(activity);
            Object saveAction = $composer.rememberedValue();
            // Rebuilt on a new activity or an empty slot; it captures activity and both state
            // fields.
            if (activityChanged || saveAction == empty) {
                ComposeCallback callback = new ComposeCallback(3);
                saveAction = callback;
                callback.activity = activity;
                callback.emailState = emailState;
                callback.passwordState = passwordState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(saveAction);
            }
            activity.showActionButton("保存延迟范围", false, (SupplierFn) saveAction, $composer, 6, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }

    // Case 4: Feedback page
    private Object invokeCase4(NodeComposer $composer, int $dirty) {
        EmptyMarker empty = Markers.EMPTY;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            ComposeWidgets.LabeledTextField("建议反馈", null, ThemeColors.primaryText($composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) $composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).titleStyle, $composer, 6, 0, 131066);
            ComposeWidgets.LabeledTextField("您的建议会直接发送给管理员，帮助我们持续改进应用。",
                    null, ThemeColors.secondaryText($composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
            // On this page, emailState holds the feedback text.
            String feedbackValue = (String) emailState.getValue();
            Object feedbackSetter = $composer.rememberedValue();
            if (feedbackSetter == empty) {
                StateSetter newSetter = new StateSetter(14);
                feedbackSetter = newSetter;
                newSetter.state = emailState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(feedbackSetter);
            }
            // The feedback field has a placeholder prompt, a null modifier, and 0 in the keyboard
            // argument.
            activity.showSettingItem(feedbackValue, (PreferenceCallback) feedbackSetter, "反馈内容", null, 0, false, 6, false,
                    "请填写关于您在使用本应用过程中遇到的问题，不足之处，建议或意见......",
                    false, $composer, 102433200, 1688);
            // Here passwordState holds a Boolean. True gives the submitting label and a disabled
            // button; false gives the submit label and an enabled one. A non-Boolean value throws
            // ClassCastException, and null throws on unboxing.
            String buttonText = ((Boolean) passwordState.getValue()).booleanValue() ? "正在提交" : "提交";
            boolean enabled = !(Boolean) passwordState.getValue();
            boolean activityChanged = $composer.changedInstance(activity);
            Object submitAction = $composer.rememberedValue();
            // Rebuilt on a new activity or an empty slot; it captures activity and both state
            // fields.
            if (activityChanged || submitAction == empty) {
                ComposeCallback callback = new ComposeCallback(2);
                submitAction = callback;
                callback.activity = activity;
                callback.emailState = emailState;
                callback.passwordState = passwordState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(submitAction);
            }
            activity.showActionButton(buttonText, enabled, (SupplierFn) submitAction, $composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
