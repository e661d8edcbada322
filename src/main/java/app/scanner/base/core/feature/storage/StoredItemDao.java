package app.scanner.base.core.feature.storage;

import java.util.List;

public interface StoredItemDao {
    void insert(StoredItem... storedItems);
    
    List<StoredItem> getAll();
}
