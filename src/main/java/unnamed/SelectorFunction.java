/*
 * Packs many small one-argument callbacks into one class, with selector choosing the behaviour in
 * invoke. Selectors 0 to 3, 6 and 7 scale an integer into an offset, and 4, 5 and 9 build combined
 * enter and exit transitions. The others read, test, dispatch or ignore their argument; most of
 * the ignoring branches only cast it and return the unit value. The argument type must match the
 * selector, or the cast fails.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SelectorFunction implements PreferenceCallback {
    /**
     * Fixed at construction; any value above 28 falls to the default branch.
     */
    public final int selector;

    public SelectorFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = null;
        switch (this.selector) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                List list = ComposeMainActivity.languageOptions;
                // Integer division truncates toward zero, so an input of 7 gives 3.
                return Integer.valueOf(intValue / 2);
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                List list2 = ComposeMainActivity.languageOptions;
                return Integer.valueOf(intValue2 / 3);
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                List list3 = ComposeMainActivity.languageOptions;
                return Integer.valueOf(intValue3 / 12);
            case 3:
                int intValue4 = ((Integer) obj).intValue();
                List list4 = ComposeMainActivity.languageOptions;
                // Negation happens before division, so 100 gives -6 rather than -7.
                return Integer.valueOf((-intValue4) / 16);
            case 4:
                ContentTransitionScope transitionScope = (ContentTransitionScope) obj;
                List list5 = ComposeMainActivity.languageOptions;
                // The enter slide uses selector 6 and the exit slide uses selector 7 as offset
                // functions; for a value of 280 they give 20 and -14. Each slide spec is added to
                // its base transition with plus before combineTransitions pairs the two.
                EnterSpec baseEnter = TransitionFactory.enterTransition(ComposeUtils.tweenSpec(240, 35, null, 4), 2);
                DurationSpec slideInSpec = ComposeUtils.tweenSpec(270, 0, null, 6);
                SelectorFunction selectorFunction = new SelectorFunction(6);
                SlideOffset slideInOffset = new SlideOffset(selectorFunction, 0);
                EnterSpec enter = baseEnter.plus(new EnterSpec(new TransitionParts(null, new SlideSpec(slideInOffset, slideInSpec), null, null, null, 125)));
                ExitSpec baseExit = TransitionFactory.exitTransition(ComposeUtils.tweenSpec(150, 0, null, 6), 2);
                DurationSpec slideOutSpec = ComposeUtils.tweenSpec(190, 0, null, 6);
                SelectorFunction selectorFunction2 = new SelectorFunction(7);
                SlideOffset slideOutOffset = new SlideOffset(selectorFunction2, 1);
                return CommonUtils.combineTransitions(enter, baseExit.plus(new ExitSpec(new TransitionParts(null, new SlideSpec(slideOutOffset, slideOutSpec), null, null, null, 125))));
            case 5:
                ContentTransitionScope transitionScope2 = (ContentTransitionScope) obj;
                List list6 = ComposeMainActivity.languageOptions;
                EnterSpec enter2 = TransitionFactory.enterTransition(ComposeUtils.tweenSpec(140, 20, null, 4), 2);
                ExitSpec exit2 = TransitionFactory.exitTransition(ComposeUtils.tweenSpec(90, 0, null, 6), 2);
                return CommonUtils.combineTransitions(enter2, exit2);
            case 6:
                int intValue5 = ((Integer) obj).intValue();
                List list7 = ComposeMainActivity.languageOptions;
                return Integer.valueOf(intValue5 / 14);
            case 7:
                int intValue6 = ((Integer) obj).intValue();
                List list8 = ComposeMainActivity.languageOptions;
                return Integer.valueOf((-intValue6) / 20);
            case 8:
                TimeZoneOption timeZoneOption = (TimeZoneOption) obj;
                List list9 = ComposeMainActivity.languageOptions;
                // Maps a time zone option to its value field.
                return timeZoneOption.value;
            case 9:
                ContentTransitionScope transitionScope3 = (ContentTransitionScope) obj;
                List list10 = ComposeMainActivity.languageOptions;
                EnterSpec enter3 = TransitionFactory.enterTransition(ComposeUtils.tweenSpec(320, 70, null, 4), 2);
                ExitSpec exit3 = TransitionFactory.exitTransition(ComposeUtils.tweenSpec(190, 0, null, 6), 2);
                return CommonUtils.combineTransitions(enter3, exit3);
            case 10:
                ((Long) obj).longValue();
                return KotlinUnit.INSTANCE;
            case 11:
                NodeElement nodeElement = (NodeElement) obj;
                UiNode uiNode = null;
                if (nodeElement instanceof UiNode) {
                    uiNode = (UiNode) nodeElement;
                }
                // Only a UiNode can be deactivated; other elements pass without a check.
                if (uiNode != null && uiNode.isDeactivated) {
                    StateChecks.fail("Apply is called on deactivated node " + nodeElement);
                }
                return KotlinUnit.INSTANCE;
            case 12:
                // True for every element except ExcludedElement instances.
                return Boolean.valueOf(!(((ElementBase) obj) instanceof ExcludedElement));
            case 13:
                LocalScope localScope = (LocalScope) obj;
                LocalKey localKey = Locals.LIST_LOCAL;
                Iterable iterable = (Iterable) ComposeUtils.readLocal(localScope, localKey);
                Object firstItem;
                // Lists go through ListHelpers.first; any other iterable yields its first element,
                // or throws NoSuchElementException when it is empty.
                if (iterable instanceof List) {
                    firstItem = ListHelpers.first((List) iterable);
                } else {
                    Iterator iterator = iterable.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    firstItem = iterator.next();
                }
                return (LocalItem) firstItem;
            case 14:
                ActionTarget actionTarget = (ActionTarget) obj;
                return KotlinUnit.INSTANCE;
            case 15:
                Component component = (Component) obj;
                // Returns null when the component is not a SpecificComponent.
                return component instanceof SpecificComponent ? (SpecificComponent) component : obj2;
            case 16:
                ItemDispatcher.dispatch((DispatchItem) obj);
                return KotlinUnit.INSTANCE;
            case 17:
                return CommonUtils.convert(obj);
            case 18:
                float floatValue = ((Float) obj).floatValue();
                DurationSpec defaultSpec = AnimDefaults.DEFAULT_SPEC;
                // Halves the value, so 3.0 gives 1.5.
                return Float.valueOf(floatValue * 0.5f);
            case 19:
                ActionTarget actionTarget2 = (ActionTarget) obj;
                return KotlinUnit.INSTANCE;
            case 20:
                return obj;
            case 21:
                ActionTarget actionTarget3 = (ActionTarget) obj;
                return KotlinUnit.INSTANCE;
            case 22:
                ActionTarget actionTarget4 = (ActionTarget) obj;
                return KotlinUnit.INSTANCE;
            case 23:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                return KotlinUnit.INSTANCE;
            case 24:
                ChangeEvent changeEvent2 = (ChangeEvent) obj;
                return KotlinUnit.INSTANCE;
            case 25:
                return Boolean.valueOf(((ActivatableNode) obj).isActive());
            case 26:
                // Each registered observer is called with the argument while LOCK is held, so
                // other code that locks on it cannot change the list during the pass.
                synchronized (ObserverRegistry.LOCK) {
                    List list12 = ObserverRegistry.observers;
                    int size = list12.size();
                    for (int i = 0; i < size; i++) {
                        ((PreferenceCallback) list12.get(i)).invoke(obj);
                    }
                }
                return KotlinUnit.INSTANCE;
            case 27:
                ((Candidate) obj).getClass();
                return Boolean.TRUE;
            case 28:
                ActionTarget actionTarget5 = (ActionTarget) obj;
                return KotlinUnit.INSTANCE;
            default:
                ActionTarget actionTarget6 = (ActionTarget) obj;
                return KotlinUnit.INSTANCE;
        }
    }
}
