/*
 * Holds a table of Data Matrix symbol sizes. Each entry gives total and data dimensions, an
 * error-correction block description, and a data capacity derived from that description. The
 * static initializer builds 30 entries, square sizes from 10x10 to 144x144 followed by rectangular
 * sizes, and stores them in SYMBOLS. Each SymbolInfo has only final fields, and toString reports
 * just its symbolIndex.
 */
package datamatrix.encoder;

import app.cards.CardRemoveHandler;
import ecc.ECBlock;

public final class SymbolInfo {

    /**
     * Indexed from 0 while symbolIndex starts at 1, so SYMBOLS[i].symbolIndex equals i + 1 for
     * every entry.
     */
    public static final SymbolInfo[] SYMBOLS;
    /**
     * Its source must hold an ECBlock[], and its index is added to each block's dataCodewords when
     * capacity is computed.
     */
    public final CardRemoveHandler ecBlocks;
    public final int dataCapacity;
    public final int dataColumns;
    public final int dataRows;
    public final int symbolIndex;
    public final int totalColumns;
    public final int totalRows;

    /**
     * Computes dataCapacity as the sum over blocks of (dataCodewords + index) * count. For
     * example, take two blocks, one with dataCodewords 10 and count 2 and one with dataCodewords
     * 20 and count 1, and index 4: this gives 14 * 2 + 24 * 1 = 52. A source of another type
     * throws ClassCastException, a null source throws NullPointerException, and an empty array
     * yields 0.
     */
    public SymbolInfo(int symbolIndex, int totalRows, int totalColumns, int dataRows, int dataColumns, CardRemoveHandler cardRemoveHandler) {
        this.symbolIndex = symbolIndex;
        this.totalRows = totalRows;
        this.totalColumns = totalColumns;
        this.dataRows = dataRows;
        this.dataColumns = dataColumns;
        this.ecBlocks = cardRemoveHandler;
        int capacity = 0;
        for (ECBlock eCBlock : (ECBlock[]) cardRemoveHandler.source) {
            capacity += (eCBlock.dataCodewords + cardRemoveHandler.index) * eCBlock.count;
        }
        this.dataCapacity = capacity;
    }

    @Override
    public final String toString() {
        // Entries are told apart in text by their index number alone, not by their dimensions.
        return String.valueOf(this.symbolIndex);
    }

    static {
        // Entries are created in the order they are placed into the array below: square sizes get
        // symbolIndex 1 to 24 and rectangular sizes 25 to 30. Each variable name carries the total
        // rows and columns passed to its constructor.
        CardRemoveHandler ecBlocks10x10 = new CardRemoveHandler(5, new ECBlock(1, 3, 2));
        SymbolInfo symbol10x10 = new SymbolInfo(1, 10, 10, 8, 8, ecBlocks10x10);
        CardRemoveHandler ecBlocks12x12 = new CardRemoveHandler(7, new ECBlock(1, 5, 2));
        SymbolInfo symbol12x12 = new SymbolInfo(2, 12, 12, 10, 10, ecBlocks12x12);
        CardRemoveHandler ecBlocks14x14 = new CardRemoveHandler(10, new ECBlock(1, 8, 2));
        SymbolInfo symbol14x14 = new SymbolInfo(3, 14, 14, 12, 12, ecBlocks14x14);
        CardRemoveHandler ecBlocks16x16 = new CardRemoveHandler(12, new ECBlock(1, 12, 2));
        SymbolInfo symbol16x16 = new SymbolInfo(4, 16, 16, 14, 14, ecBlocks16x16);
        CardRemoveHandler ecBlocks18x18 = new CardRemoveHandler(14, new ECBlock(1, 18, 2));
        SymbolInfo symbol18x18 = new SymbolInfo(5, 18, 18, 16, 16, ecBlocks18x18);
        CardRemoveHandler ecBlocks20x20 = new CardRemoveHandler(18, new ECBlock(1, 22, 2));
        SymbolInfo symbol20x20 = new SymbolInfo(6, 20, 20, 18, 18, ecBlocks20x20);
        CardRemoveHandler ecBlocks22x22 = new CardRemoveHandler(20, new ECBlock(1, 30, 2));
        SymbolInfo symbol22x22 = new SymbolInfo(7, 22, 22, 20, 20, ecBlocks22x22);
        CardRemoveHandler ecBlocks24x24 = new CardRemoveHandler(24, new ECBlock(1, 36, 2));
        SymbolInfo symbol24x24 = new SymbolInfo(8, 24, 24, 22, 22, ecBlocks24x24);
        CardRemoveHandler ecBlocks26x26 = new CardRemoveHandler(28, new ECBlock(1, 44, 2));
        SymbolInfo symbol26x26 = new SymbolInfo(9, 26, 26, 24, 24, ecBlocks26x26);
        CardRemoveHandler ecBlocks32x32 = new CardRemoveHandler(36, new ECBlock(1, 62, 2));
        // dataRows and dataColumns are stored as given and need not grow with total size; this
        // entry passes 14 and 14, fewer than the 26x26 entry's 24.
        SymbolInfo symbol32x32 = new SymbolInfo(10, 32, 32, 14, 14, ecBlocks32x32);
        CardRemoveHandler ecBlocks36x36 = new CardRemoveHandler(42, new ECBlock(1, 86, 2));
        SymbolInfo symbol36x36 = new SymbolInfo(11, 36, 36, 16, 16, ecBlocks36x36);
        CardRemoveHandler ecBlocks40x40 = new CardRemoveHandler(48, new ECBlock(1, 114, 2));
        SymbolInfo symbol40x40 = new SymbolInfo(12, 40, 40, 18, 18, ecBlocks40x40);
        CardRemoveHandler ecBlocks44x44 = new CardRemoveHandler(56, new ECBlock(1, 144, 2));
        SymbolInfo symbol44x44 = new SymbolInfo(13, 44, 44, 20, 20, ecBlocks44x44);
        CardRemoveHandler ecBlocks48x48 = new CardRemoveHandler(68, new ECBlock(1, 174, 2));
        SymbolInfo symbol48x48 = new SymbolInfo(14, 48, 48, 22, 22, ecBlocks48x48);
        CardRemoveHandler ecBlocks52x52 = new CardRemoveHandler(42, new ECBlock(2, 102, 2));
        SymbolInfo symbol52x52 = new SymbolInfo(15, 52, 52, 24, 24, ecBlocks52x52);
        CardRemoveHandler ecBlocks64x64 = new CardRemoveHandler(56, new ECBlock(2, 140, 2));
        SymbolInfo symbol64x64 = new SymbolInfo(16, 64, 64, 14, 14, ecBlocks64x64);
        CardRemoveHandler ecBlocks72x72 = new CardRemoveHandler(36, new ECBlock(4, 92, 2));
        SymbolInfo symbol72x72 = new SymbolInfo(17, 72, 72, 16, 16, ecBlocks72x72);
        CardRemoveHandler ecBlocks80x80 = new CardRemoveHandler(48, new ECBlock(4, 114, 2));
        SymbolInfo symbol80x80 = new SymbolInfo(18, 80, 80, 18, 18, ecBlocks80x80);
        CardRemoveHandler ecBlocks88x88 = new CardRemoveHandler(56, new ECBlock(4, 144, 2));
        SymbolInfo symbol88x88 = new SymbolInfo(19, 88, 88, 20, 20, ecBlocks88x88);
        CardRemoveHandler ecBlocks96x96 = new CardRemoveHandler(68, new ECBlock(4, 174, 2));
        SymbolInfo symbol96x96 = new SymbolInfo(20, 96, 96, 22, 22, ecBlocks96x96);
        CardRemoveHandler ecBlocks104x104 = new CardRemoveHandler(56, new ECBlock(6, 136, 2));
        SymbolInfo symbol104x104 = new SymbolInfo(21, 104, 104, 24, 24, ecBlocks104x104);
        CardRemoveHandler ecBlocks120x120 = new CardRemoveHandler(68, new ECBlock(6, 175, 2));
        SymbolInfo symbol120x120 = new SymbolInfo(22, 120, 120, 18, 18, ecBlocks120x120);
        CardRemoveHandler ecBlocks132x132 = new CardRemoveHandler(62, new ECBlock(8, 163, 2));
        SymbolInfo symbol132x132 = new SymbolInfo(23, 132, 132, 20, 20, ecBlocks132x132);
        // The 144x144 symbol is the only one with two block groups.
        ECBlock[] blocks144x144 = {new ECBlock(8, 156, 2), new ECBlock(2, 155, 2)};
        // Built with the no-argument constructor and assigned directly so that source can hold two
        // blocks. Both assignments must come before the SymbolInfo constructor below reads them,
        // or capacity would be computed from whatever that constructor left there.
        CardRemoveHandler ecBlocks144x144 = new CardRemoveHandler();
        ecBlocks144x144.index = 62;
        ecBlocks144x144.source = blocks144x144;
        SymbolInfo symbol144x144 = new SymbolInfo(24, 144, 144, 22, 22, ecBlocks144x144);
        CardRemoveHandler ecBlocks8x18 = new CardRemoveHandler(7, new ECBlock(1, 5, 2));
        // Rectangular entries pass different row and column counts, so totalRows and totalColumns
        // must be read separately rather than assumed equal.
        SymbolInfo symbol8x18 = new SymbolInfo(25, 8, 18, 6, 16, ecBlocks8x18);
        CardRemoveHandler ecBlocks8x32 = new CardRemoveHandler(11, new ECBlock(1, 10, 2));
        SymbolInfo symbol8x32 = new SymbolInfo(26, 8, 32, 6, 14, ecBlocks8x32);
        CardRemoveHandler ecBlocks12x26 = new CardRemoveHandler(14, new ECBlock(1, 16, 2));
        SymbolInfo symbol12x26 = new SymbolInfo(27, 12, 26, 10, 24, ecBlocks12x26);
        CardRemoveHandler ecBlocks12x36 = new CardRemoveHandler(18, new ECBlock(1, 22, 2));
        SymbolInfo symbol12x36 = new SymbolInfo(28, 12, 36, 10, 16, ecBlocks12x36);
        CardRemoveHandler ecBlocks16x36 = new CardRemoveHandler(24, new ECBlock(1, 32, 2));
        SymbolInfo symbol16x36 = new SymbolInfo(29, 16, 36, 14, 16, ecBlocks16x36);
        CardRemoveHandler ecBlocks16x48 = new CardRemoveHandler(28, new ECBlock(1, 49, 2));
        SymbolInfo symbol16x48 = new SymbolInfo(30, 16, 48, 14, 22, ecBlocks16x48);
        // The size must match the entries assigned below; a smaller array throws
        // ArrayIndexOutOfBoundsException and a larger one leaves null slots at the end.
        SymbolInfo[] symbols = new SymbolInfo[30];
        symbols[0] = symbol10x10;
        symbols[1] = symbol12x12;
        symbols[2] = symbol14x14;
        symbols[3] = symbol16x16;
        symbols[4] = symbol18x18;
        symbols[5] = symbol20x20;
        symbols[6] = symbol22x22;
        symbols[7] = symbol24x24;
        symbols[8] = symbol26x26;
        symbols[9] = symbol32x32;
        symbols[10] = symbol36x36;
        symbols[11] = symbol40x40;
        symbols[12] = symbol44x44;
        symbols[13] = symbol48x48;
        symbols[14] = symbol52x52;
        symbols[15] = symbol64x64;
        symbols[16] = symbol72x72;
        symbols[17] = symbol80x80;
        symbols[18] = symbol88x88;
        symbols[19] = symbol96x96;
        symbols[20] = symbol104x104;
        symbols[21] = symbol120x120;
        symbols[22] = symbol132x132;
        symbols[23] = symbol144x144;
        symbols[24] = symbol8x18;
        symbols[25] = symbol8x32;
        symbols[26] = symbol12x26;
        symbols[27] = symbol12x36;
        symbols[28] = symbol16x36;
        symbols[29] = symbol16x48;
        // Assigned after every slot is filled, so SYMBOLS is never seen half built once class
        // initialization completes.
        SYMBOLS = symbols;
    }
}
