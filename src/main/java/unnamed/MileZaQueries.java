/*
 * Declares the vault table's reads and writes: single and batch insert, update and delete, plus a
 * full read and a per-type read, two of them returned as LiveResult.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;
import java.util.List;

public interface MileZaQueries {
    void updateAll(List<MileZa> mileZaList);

    void insertAll(List<MileZa> mileZaList);

    LiveResult getByType(int type);

    ArrayList getAll();

    LiveResult getAllFlow();

    void insert(MileZa mileZa);

    void delete(MileZa mileZa);

    void update(MileZa mileZa);
}
