// Stand-in for the Belnovel aggregator SDK's record base (the SDK is not served by any registry):
// only the kinds of record that the aggregator listener counts.
package com.belnovel.mobile.record

abstract class Record {
    enum class RecordType { ROUTINE, WEIGHT, NUTRITION }
}
