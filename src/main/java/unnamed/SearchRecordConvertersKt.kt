/*
 * Converts an IndexableRecord either to a BaseIndexableRecord, which keeps the source record as
 * its last argument, or to a smaller UserRecord. Address and type are converted along the way.
 */
package unnamed

import com.mapbox.search.base.record.BaseIndexableRecord
import com.mapbox.search.internal.bindgen.UserRecord
import com.mapbox.search.record.IndexableRecord

internal fun IndexableRecord.toBaseIndexableRecord() =
    BaseIndexableRecord(
        id,
        name,
        p(),
        r()?.toBaseAddress(),
        c0()?.map { RoutablePointConverter.convert(it) },
        g0(),
        N(),
        n0(),
        RecordTypeConverter.toBase(type),
        metadata?.b(),
        j0(),
        this
    )

/**
 * UserRecord takes only a subset of the record: routable points, metadata and the p(), N()
 * accessors are not carried over.
 */
internal fun IndexableRecord.toUserRecord() = UserRecord(
    id,
    name,
    n0(),
    r()?.toBindgenAddress(),
    g0(),
    j0(),
    RecordTypeConverter.toBindgen(type)
)
