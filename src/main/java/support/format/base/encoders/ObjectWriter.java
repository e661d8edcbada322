package support.format.base.encoders;

import java.io.IOException;

public interface ObjectWriter {
  /**
   * Writes a long element.
   * 
   * @param name the descriptor of the element
   * @param value the long value
   * @return this encoder context object
   */
  ObjectWriter writeLong(FieldDescriptor name, long value) throws IOException;

  /**
   * Writes an element of type {@code Object}.
   * 
   * @param name the descriptor of the element
   * @param value the object value
   * @return this encoder context object
   */
  ObjectWriter writeObject(FieldDescriptor name, Object value) throws IOException;
}
