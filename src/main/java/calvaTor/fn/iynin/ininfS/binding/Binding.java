package calvaTor.fn.iynin.ininfS.binding;

public interface Binding {
  int getType();

  String key();
}
