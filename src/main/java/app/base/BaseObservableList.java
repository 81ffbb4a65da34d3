package app.base;

public abstract class BaseObservableList extends AbstractBase {

}
