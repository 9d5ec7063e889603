// Stand-in for the Belnovel aggregator SDK's record base (the SDK is not served by any registry):
// only the record type the aggregator listener's counts are keyed by (no code names a kind).
package com.belnovel.mobile.record

abstract class Record {
    enum class RecordType
}
