/*
 * Function, shared through INSTANCE, that ignores its argument and returns a new
 * DialogNavigator.EntryStateViewModel on every call.
 */
package app.dialog;

public final class ViewModelInitializer extends e1.f implements d1.l_2 {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer(1);

    public ViewModelInitializer(int arity) {
        super(arity);
    }

    @Override // d1.l_2
    public final Object e(Object obj) {
        return new DialogNavigator.EntryStateViewModel();
    }
}
